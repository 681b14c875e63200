package notification;

import android.app.Notification;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Icon;
import android.os.Build;

import androidx.core.app.NotificationCompatBuilder;
import androidx.core.graphics.drawable.IconCompat;

/**
 * Applies a big-picture expanded layout to the platform builder held in the params object.
 */
public final class NotificationBigPictureStyle extends base.NotificationStyle {

    public IconCompat largeIcon;
    public boolean showLargeIcon;
    public IconCompat largeIconRight;

    @Override
    public void apply(NotificationCompatBuilder params) {
        Notification.Builder builder = params.builder;
        Context context = params.context;
        Notification.BigPictureStyle style =
                new Notification.BigPictureStyle(builder)
                        .setBigContentTitle(null);

        if (largeIcon != null) {
            // On API 31+ the icon goes over as a platform Icon. Below that, only an icon of type
            // TYPE_BITMAP is used, as a bitmap.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                Icon icon = largeIcon.toIcon(context);
                BigPictureHelper.setBigPicture(style, icon);
            } else if (largeIcon.getType() == IconCompat.TYPE_BITMAP) {
                // Pull the bitmap out of the icon according to the kind of data it holds
                int kind = largeIcon.mType;
                Bitmap bitmap;
                if (kind == IconCompat.TYPE_UNKNOWN) {
                    Object data = largeIcon.mObj1;
                    bitmap = data instanceof Bitmap ? (Bitmap) data : null;
                } else if (kind == IconCompat.TYPE_BITMAP) {
                    bitmap = (Bitmap) largeIcon.mObj1;
                } else {
                    if (kind != IconCompat.TYPE_ADAPTIVE_BITMAP) {
                        // Kinds other than unknown, bitmap and adaptive bitmap hold no bitmap here,
                        // and this aborts the whole apply.
                        throw new IllegalStateException("called getBitmap() on " + largeIcon);
                    }
                    bitmap = IconCompat.createLegacyIconFromAdaptiveIcon((Bitmap) largeIcon.mObj1, true);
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
                BigLargeIconHelper.setBigLargeIcon(style, largeIconRight.toIcon(context));
            }
        }

        // On API 31+ this always keeps the picture out of the collapsed view and clears the
        // summary, whatever the fields above hold.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            BigPictureHelper.showBigPictureWhenCollapsed(style, false);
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
