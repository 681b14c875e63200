/*
 * Passes an Icon to Notification.BigPictureStyle.bigLargeIcon, the large icon shown while the
 * notification is expanded.
 */
package notification;

import android.app.Notification;
import android.graphics.drawable.Icon;

final class BigLargeIconHelper {
    static void setBigLargeIcon(Notification.BigPictureStyle style, Icon icon) {
        style.bigLargeIcon(icon);
    }
}
