package notification;

import android.app.Notification;

import com.google.android.gms.internal.ads.mt;

public final class NotificationBigTextStyle extends base.NotificationStyle {

    public CharSequence bigText;

    @Override
    public void apply(mt params) {
        Notification.Builder builder = (Notification.Builder) params.q;
        // The style attaches itself to the builder on construction, so the result needs no
        // reference.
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
