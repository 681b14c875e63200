/*
 * Robolectric tests of the public calls on the notification builder and styles, the back-stack
 * builder, the spec builder AppOpenAdManager and the mediation factories. Each is checked through
 * what it produces: the built Notification's extras, the intents started, the spec's arrays, and
 * the adapters' classes and lists.
 */
package notification

import adapters.MediationAdapterFour
import adapters.MediationAdapterOne
import adapters.MediationAdapterThree
import adapters.MediationAdapterTwo
import admob.AppOpenAdManager
import android.app.Notification
import android.app.PendingIntent
import android.content.ComponentName
import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.Bitmap
import android.graphics.drawable.Icon
import androidx.core.graphics.drawable.IconCompat
import mediation.AdapterFactory
import mediation.ListAdapterFactory
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import tls.CipherSuite
import tls.TlsVersion

/** The public calls that code outside the first commit makes. */
@RunWith(RobolectricTestRunner::class)
class OutsideCallersTest {
    private val context = RuntimeEnvironment.getApplication()

    private fun bitmap() = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888)

    @Test
    fun bigTextNotification() {
        val builder = NotificationBuilder(context, "news")
        builder.title = "Title"
        builder.text = "Text"
        builder.contentIntent = PendingIntent.getActivity(context, 0, Intent(), PendingIntent.FLAG_IMMUTABLE)
        val style = NotificationBigTextStyle(0)
        style.bigText = "Big text"
        builder.setStyle(style)
        val notification = builder.build()
        val extras = notification.extras
        assertEquals("Title", extras.getCharSequence(Notification.EXTRA_TITLE).toString())
        assertEquals("Text", extras.getCharSequence(Notification.EXTRA_TEXT).toString())
        assertEquals("Big text", extras.getCharSequence(Notification.EXTRA_BIG_TEXT).toString())
        // NotificationCompat records the applied style's class name under this extra, which shows
        // that the big text style itself was applied, not only its text.
        assertEquals("androidx.core.app.NotificationCompat\$BigTextStyle",
            extras.getString("androidx.core.app.extra.COMPAT_TEMPLATE"))
        assertSame(builder.contentIntent, notification.contentIntent)
        assertEquals("news", notification.channelId)
    }

    @Test
    fun bigPictureNotification() {
        // Two passes, first with no right-hand icon and then with one, show how largeIconRight
        // alone changes the extras.
        for (right in listOf(null, IconCompat(IconCompat.TYPE_BITMAP).apply { mObj1 = bitmap() })) {
            val builder = NotificationBuilder(context, "news")
            builder.setLargeIcon(bitmap())
            val style = NotificationBigPictureStyle(0)
            style.largeIcon = IconCompat(IconCompat.TYPE_BITMAP).apply { mObj1 = bitmap() }
            style.showLargeIcon = true
            style.largeIconRight = right
            builder.setStyle(style)
            val extras = builder.build().extras
            assertTrue(extras.getParcelable(Notification.EXTRA_PICTURE, Bitmap::class.java) != null)
            assertTrue(extras.getParcelable(Notification.EXTRA_LARGE_ICON, Icon::class.java) != null)
            // The key is present on both passes, so a big large icon was set each time; only its
            // value, which is null exactly when right is null, tells the passes apart.
            assertTrue(extras.containsKey(Notification.EXTRA_LARGE_ICON_BIG))
            assertEquals(right == null, extras.getParcelable(Notification.EXTRA_LARGE_ICON_BIG, Icon::class.java) == null)
            assertEquals("androidx.core.app.NotificationCompat\$BigPictureStyle",
                extras.getString("androidx.core.app.extra.COMPAT_TEMPLATE"))
        }
    }

    @Test
    fun backStack() {
        val packages = shadowOf(context.packageManager)
        // Registers a chain in which C's parent is B, B's parent is A, and A has none.
        for ((name, parent) in listOf("A" to null, "B" to "A", "C" to "B")) {
            packages.addOrUpdateActivity(ActivityInfo().apply {
                packageName = context.packageName
                this.name = name
                parentActivityName = parent
            })
        }
        val stack = TaskStackBuilder(context)
        assertThrows(IllegalStateException::class.java) { stack.startActivities() }
        stack.addParentStack(ComponentName(context.packageName, "C"))
        // The parents of C are listed root first and C itself is not added; the walk stops at A
        // because it has no parent.
        assertEquals(listOf("A", "B"), stack.map { (it as Intent).component!!.className })

        stack.startActivities()
        val started = listOf(shadowOf(context).nextStartedActivity, shadowOf(context).nextStartedActivity)
            .sortedBy { it.component!!.className }
        val task = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_TASK_ON_HOME
        // Only the root A gets the new-task, clear-task and task-on-home flags. The intent kept in
        // the stack still has flags 0, so the flags went onto a copy.
        assertEquals(listOf(task, 0), started.map { it.flags })
        assertEquals(0, (stack.intents[0] as Intent).flags)

        // A component that the package manager does not know is rejected with
        // IllegalArgumentException.
        assertThrows(IllegalArgumentException::class.java) {
            stack.addParentStack(ComponentName(context.packageName, "Unknown"))
        }
    }

    @Test
    fun tlsSpec() {
        val builder = AppOpenAdManager()
        val suites = arrayOf("TLS_AES_128_GCM_SHA256")
        builder.cipherSuites(*suites)
        // Changing the caller's array afterwards leaves the spec as it was, so cipherSuites keeps
        // its own copy.
        suites[0] = "changed"
        builder.tlsVersions("TLSv1.3")
        var spec = builder.build()
        assertArrayEquals(arrayOf("TLS_AES_128_GCM_SHA256"), spec.cipherSuites)
        assertArrayEquals(arrayOf("TLSv1.3"), spec.tlsVersions)
        assertTrue(spec.tls)

        // A second call replaces the earlier suites and versions rather than adding to them, and
        // the String and typed forms give the same arrays.
        builder.cipherSuites(CipherSuite("TLS_CHACHA20_POLY1305_SHA256"))
        builder.tlsVersions(TlsVersion("TLSv1.2"))
        spec = builder.build()
        assertArrayEquals(arrayOf("TLS_CHACHA20_POLY1305_SHA256"), spec.cipherSuites)
        assertArrayEquals(arrayOf("TLSv1.2"), spec.tlsVersions)

        val cleartext = AppOpenAdManager(0)
        // AppOpenAdManager(0) rejects both setters, and any builder rejects an empty list of
        // suites or versions.
        assertThrows(IllegalArgumentException::class.java) { cleartext.cipherSuites("TLS_AES_128_GCM_SHA256") }
        assertThrows(IllegalArgumentException::class.java) { cleartext.tlsVersions(TlsVersion("TLSv1.3")) }
        assertThrows(IllegalArgumentException::class.java) { builder.cipherSuites(*arrayOf<String>()) }
        assertThrows(IllegalArgumentException::class.java) { builder.tlsVersions(*arrayOf<TlsVersion>()) }
    }

    @Test
    fun mediationFactories() {
        val items = listOf("network")
        // Worked through 0..6: 0 gives One with kind 0, 1 gives Two with kind 0, 2 gives One with
        // kind 1, 3 gives Two with kind 1, 4 gives Two with kind 2, 5 gives Three with no kind,
        // and 6 gives One with kind 2.
        val made = (0..6).map { AdapterFactory(it, items).create() }
        assertEquals(
            listOf(MediationAdapterOne::class, MediationAdapterTwo::class, MediationAdapterOne::class,
                MediationAdapterTwo::class, MediationAdapterTwo::class, MediationAdapterThree::class,
                MediationAdapterOne::class),
            made.map { it::class })
        assertEquals(listOf(0, 0, 1, 1, 2, null, 2), made.map { (it as? MediationAdapterOne)?.kind ?: (it as? MediationAdapterTwo)?.kind })
        // Every adapter holds the very list given to the factory, not a copy.
        made.forEach { assertSame(items, it.items) }

        val factory = ListAdapterFactory(items)
        val first: MediationAdapterFour = factory.create()
        assertNotSame(first, factory.create())
        assertSame(items, first.items)
    }

    @Test
    fun builderRules() {
        // Text over the limit is cut to 5120 characters, so 6000 x's come back as 5120; null and
        // short text pass through unchanged.
        assertNull(NotificationBuilder.trimText(null))
        assertEquals("short", NotificationBuilder.trimText("short"))
        assertEquals(5120, NotificationBuilder.trimText("x".repeat(6000)).length)

        val builder = NotificationBuilder(context, "news")
        val style = NotificationBigTextStyle(0)
        builder.setStyle(style)
        assertSame(style, builder.style)
        // setStyle stores the style on the builder and sets the style's value to the builder.
        assertSame(builder, style.value)

        assertThrows(NullPointerException::class.java) { builder.setLargeIcon(null) }
    }
}
