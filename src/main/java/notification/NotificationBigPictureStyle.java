package notification;

import android.app.Notification;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Icon;
import android.os.Build;

import androidx.core.graphics.drawable.IconCompat;

import com.google.android.gms.internal.ads.mt;

/**
 * Applies a big-picture expanded layout to the platform builder held in the params object.
 */
public final class NotificationBigPictureStyle extends base.NotificationStyle {

    public IconCompat largeIcon;
    public boolean showLargeIcon;
    public IconCompat largeIconRight;

    @Override
    public void apply(mt params) {
        Notification.Builder builder = (Notification.Builder) params.q;
        Context context = (Context) params.p;
        Notification.BigPictureStyle style =
                new Notification.BigPictureStyle(builder)
                        .setBigContentTitle(null);

        if (largeIcon != null) {
            // On API 31+ the icon goes over as a platform Icon. Below that, only an icon whose d()
            // is 1 is used, as a bitmap.
            if (Build.VERSION.SDK_INT >= 31) {
                Icon icon = largeIcon.f(context);
                BigPictureHelper.setLargeIcon(style, icon);
            } else if (largeIcon.d() == 1) {
                // Pull the bitmap out of the icon according to the kind of data it holds
                int kind = largeIcon.a;
                Bitmap bitmap;
                if (kind == -1) {
                    Object data = largeIcon.b;
                    bitmap = data instanceof Bitmap ? (Bitmap) data : null;
                } else if (kind == 1) {
                    bitmap = (Bitmap) largeIcon.b;
                } else {
                    if (kind != 5) {
                        // Kinds other than -1, 1 and 5 hold no bitmap here, and this aborts the
                        // whole apply.
                        throw new IllegalStateException("called getBitmap() on " + largeIcon);
                    }
                    bitmap = IconCompat.a((Bitmap) largeIcon.b, true);
                }
                style = style.bigPicture(bitmap);
            }
        }
        // With showLargeIcon set but no right icon, the expanded layout's large icon is cleared by
        // passing null.
        if (showLargeIcon) {
            if (largeIconRight == null) {
                style.bigLargeIcon((Bitmap) null);
            } else {
                BigLargeIconHelper.setLargeIcon(style, largeIconRight.f(context));
            }
        }

        // On API 31+ this always hides the large icon and clears the summary, whatever the fields
        // above hold.
        if (Build.VERSION.SDK_INT >= 31) {
            BigPictureHelper.setShowLargeIcon(style, false);
            BigPictureHelper.setSummary(style, null);
        }
    }

    @Override
    public String getTemplateName() {
        // build() stores this string in the notification extras, so it must stay exactly as is.
        return "androidx.core.app.NotificationCompat$BigPictureStyle";
    }

    public NotificationBigPictureStyle(int type) {
        super(type);
    }
}
