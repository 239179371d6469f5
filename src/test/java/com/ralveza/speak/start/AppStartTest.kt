/*
 * Checks on the first launch that a PrivacyPolicyDialog is showing over the launcher activity,
 * then draws both into one PNG. The screen is drawn first, then a dimming layer, then the dialog
 * window centred on top.
 */
package com.ralveza.speak.start

import android.app.Activity
import android.app.Dialog
import android.graphics.Bitmap
import android.graphics.Canvas
import app.privacy.PrivacyPolicyDialog
import com.ralveza.speak.AppTest
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.io.File

/**
 * The README's start command: boots the launcher activity as the launcher intent starts it and
 * writes what the screen shows to target/start.png.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class AppStartTest : AppTest() {

    @Test
    fun launcherShowsPrivacyDialogOverSplash() {
        val app = RuntimeEnvironment.getApplication()
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        // Class.forName returns Class<*>, so the launcher class named by the manifest's launch
        // intent needs an unchecked cast before buildActivity can take it.
        @Suppress("UNCHECKED_CAST")
        val launcher = Class.forName(intent.component!!.className) as Class<Activity>
        val activity = Robolectric.buildActivity(launcher, intent).setup().get()
        idle()

        val dialog: Dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog is PrivacyPolicyDialog && dialog.isShowing)

        val screen = activity.window.decorView
        val bitmap = Bitmap.createBitmap(screen.width, screen.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        screen.draw(canvas)
        // 0x80000000 is ARGB black at alpha 0x80, about half opacity, drawn over the whole screen
        // like a dialog's backdrop.
        canvas.drawColor(0x80000000.toInt())
        val window = dialog.window!!.decorView
        // Centres the dialog: at 360dp × 640dp and xhdpi (2x) the screen is 720 px wide, so a 600
        // px wide dialog is shifted (720 − 600) / 2 = 60 px right.
        canvas.translate((screen.width - window.width) / 2f, (screen.height - window.height) / 2f)
        window.draw(canvas)
        // Creates the directory first so that opening the output stream does not fail when target
        // is absent.
        File("target").mkdirs()
        // use closes the stream after compress; PNG is lossless, so the quality value 100 has no
        // effect.
        File("target/start.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
