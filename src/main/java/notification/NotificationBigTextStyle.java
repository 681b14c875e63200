/*
 * Applies an expanded big-text layout to a notification under construction and reports the compat
 * template name it stands for.
 */
package notification;

import android.app.Notification;

import androidx.core.app.NotificationCompatBuilder;

public final class NotificationBigTextStyle extends base.NotificationStyle {

    public CharSequence bigText;

    @Override
    public void apply(NotificationCompatBuilder params) {
        Notification.Builder builder = params.builder;
        // The platform style constructor attaches the style to the builder, so the new object does
        // not need to be kept.
        new Notification.BigTextStyle(builder)
                .setBigContentTitle(null)
                .bigText(bigText);
    }

    @Override
    public String getTemplateName() {
        return "androidx.core.app.NotificationCompat$BigTextStyle";
    }

    public NotificationBigTextStyle(int type) {
        super(type);
    }
}
