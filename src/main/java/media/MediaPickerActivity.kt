/*
 * Offers a camera-or-gallery choice as soon as it is created and launches the chosen system
 * activity. It turns that activity's answer into file paths under the extra selectItems. Camera
 * output is written straight to a new cache file through a FileProvider URI, while gallery items
 * are copied into the cache. With no usable file the result is RESULT_CANCELED, and cancelling the
 * choice just finishes.
 */
package media

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import androidx.core.content.FileProvider
import com.eltevio.trading.R
import java.io.File

/**
 * Takes a photo or video with the camera or picks from the gallery, and answers with the extra
 * selectItems: the picked files' paths, at most EXTRA_MAX of them.
 */
class MediaPickerActivity : Activity() {
    /**
     * Set in openCamera and read in onActivityResult; it isn't saved in a bundle, so it is lost if
     * the activity is recreated in between.
     */
    private var cameraFile: File? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AlertDialog.Builder(this)
            .setItems(arrayOf(getString(R.string.media_camera), getString(R.string.media_gallery))) { _, which ->
                if (which == 0) openCamera() else openGallery()
            }
            .setOnCancelListener { finish() }
            .show()
    }

    /**
     * A getter, so the extra is read from the launching intent each time.
     */
    private val video get() = intent.getBooleanExtra(EXTRA_VIDEO, false)

    private fun openCamera() {
        val file = File(cacheDir, if (video) "VID_${System.currentTimeMillis()}.mp4" else "IMG_${System.currentTimeMillis()}.jpg")
        cameraFile = file
        val uri = FileProvider.getUriForFile(this, "com.eltevio.trading.fileprovider", file)
        val intent = Intent(if (video) MediaStore.ACTION_VIDEO_CAPTURE else MediaStore.ACTION_IMAGE_CAPTURE)
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri)
        // These grants let the camera app write the output through the FileProvider URI.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
        startActivityForResult(intent, REQUEST_CAMERA)
    }

    private fun openGallery() {
        val pick = Intent(Intent.ACTION_GET_CONTENT)
        pick.type = if (video) "video/*" else "image/*"
        pick.addCategory(Intent.CATEGORY_OPENABLE)
        // Multiple selection is only offered for a max above 1; the limit itself is applied on
        // return by take.
        pick.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, intent.getIntExtra(EXTRA_MAX, 1) > 1)
        startActivityForResult(pick, REQUEST_GALLERY)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val paths = ArrayList<String>()
        if (resultCode == RESULT_OK) {
            if (requestCode == REQUEST_CAMERA) {
                // An empty file means the camera wrote nothing, so no path is returned.
                cameraFile?.takeIf { it.length() > 0 }?.let { paths.add(it.path) }
            } else if (requestCode == REQUEST_GALLERY && data != null) {
                val uris = ArrayList<Uri>()
                val clip = data.clipData
                // Several picks come in clipData and one in data; take then drops extras, so max 3
                // with five picked copies only the first three.
                if (clip != null) {
                    for (i in 0 until clip.itemCount) uris.add(clip.getItemAt(i).uri)
                } else {
                    data.data?.let { uris.add(it) }
                }
                uris.take(intent.getIntExtra(EXTRA_MAX, 1)).forEachIndexed { i, uri -> copy(uri, i)?.let { paths.add(it) } }
            }
        }
        if (paths.isEmpty()) {
            setResult(RESULT_CANCELED)
        } else {
            setResult(RESULT_OK, Intent().putExtra("selectItems", paths))
        }
        finish()
    }

    /** A gallery item copied into the cache, so the page gets a file path. */
    private fun copy(uri: Uri, index: Int): String? {
        return try {
            // The name is the URI's last segment after any '/', with ':' replaced, so image:42
            // gives image_42; time and index keep names apart within one answer.
            val name = (uri.lastPathSegment ?: "media").substringAfterLast('/').replace(':', '_')
            val file = File(cacheDir, "${System.currentTimeMillis()}_${index}_$name")
            contentResolver.openInputStream(uri)!!.use { input -> file.outputStream().use { input.copyTo(it) } }
            file.path
        } catch (e: Exception) {
            null
        }
    }

    companion object {
        const val EXTRA_MAX = "max"
        const val EXTRA_VIDEO = "video"
        private const val REQUEST_CAMERA = 1
        private const val REQUEST_GALLERY = 2
    }
}
