/*
 * Unlike androidx, which also copies the actions, sound, category and the rest of the compat
 * builder, this stub copies only the fields set below.
 */
package androidx.core.app;

import android.app.Notification;
import android.content.Context;

import notification.NotificationBuilder;

/**
 * Stand-in for the notification compat bridge: keeps the builder and its context and makes the
 * platform Notification.Builder from the builder's fields.
 */
public final class NotificationCompatBuilder {
    public final NotificationBuilder builderCompat;
    public final Context context;
    public final Notification.Builder builder;

    public NotificationCompatBuilder(NotificationBuilder builderCompat) {
        this.builderCompat = builderCompat;
        context = builderCompat.context;
        builder = new Notification.Builder(context, builderCompat.channelId)
                .setWhen(builderCompat.notification.when)
                .setContentTitle(NotificationBuilder.trimText(builderCompat.title))
                .setContentText(NotificationBuilder.trimText(builderCompat.text))
                .setContentIntent(builderCompat.contentIntent)
                .setPriority(builderCompat.priority)
                .setShowWhen(builderCompat.showWhen)
                .setLocalOnly(builderCompat.localOnly);
        if (builderCompat.largeIcon != null) {
            builder.setLargeIcon(builderCompat.largeIcon.toIcon(context));
        }
        if (builderCompat.extras != null) {
            builder.setExtras(builderCompat.extras);
        }
    }
}
