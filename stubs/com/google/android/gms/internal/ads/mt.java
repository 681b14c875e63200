package com.google.android.gms.internal.ads;

import android.app.Notification;

import notification.NotificationBuilder;

/**
 * Stand-in for the notification compat bridge: keeps the builder (r) and its context (p) and makes
 * the platform Notification.Builder (q) from the builder's fields.
 */
public final class mt {
    public final Object r;
    public final Object p;
    public final Object q;

    public mt(NotificationBuilder builder) {
        r = builder;
        p = builder.context;
        Notification.Builder platform = new Notification.Builder(builder.context, builder.channelId)
                .setWhen(builder.notification.when)
                .setContentTitle(NotificationBuilder.trimText(builder.title))
                .setContentText(NotificationBuilder.trimText(builder.text))
                .setContentIntent(builder.contentIntent)
                .setPriority(builder.priority)
                .setShowWhen(builder.showWhen)
                .setLocalOnly(builder.localOnly);
        if (builder.largeIcon != null) {
            platform.setLargeIcon(builder.largeIcon.f(builder.context));
        }
        if (builder.extras != null) {
            platform.setExtras(builder.extras);
        }
        q = platform;
    }
}
