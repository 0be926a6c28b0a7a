// Stand-in for EasyImage (com.github.jkwiecien:EasyImage, served only from JitPack): opens a gallery/camera chooser by intents and hands the picked file back through the callbacks.
package pl.aprilapps.easyphotopicker;

import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;
import android.support.v4.content.FileProvider;
import android.webkit.MimeTypeMap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Collections;
import java.util.List;

public final class EasyImage {

    /**
     * The library's enum also has DOCUMENTS, which this stub lacks along with the matching
     * openDocuments and openChooserWithDocuments entry points.
     */
    public enum ImageSource { GALLERY, CAMERA_IMAGE }

    public interface Callbacks {
        void onImagePickerError(Exception e, ImageSource source, int type);

        void onImagesPicked(List<File> imageFiles, ImageSource source, int type);

        void onCanceled(ImageSource source, int type);
    }

    /** Below 0x10000, so a support Fragment may start it too. */
    private static final int REQ_CHOOSER = 0x3A61;
    private static final String PREFS = "pl.aprilapps.easyphotopicker";
    private static final String KEY_PHOTO = "camera_photo";
    private static final String KEY_TYPE = "type";
    private static final String FOLDER = "EasyImage";

    private EasyImage() {
    }

    /** The file provider that hands the camera its output file (declared in the manifest, paths in res/xml/easyimage_filepaths). */
    private static String fileProviderAuthority(Context context) {
        return context.getPackageName() + ".easyphotopicker.fileprovider";
    }

    public static void openChooserWithGallery(Fragment fragment, String chooserTitle, int type) {
        fragment.startActivityForResult(createChooserIntent(fragment.requireContext(), chooserTitle, type), REQ_CHOOSER);
    }

    public static void openChooserWithGallery(Activity activity, String chooserTitle, int type) {
        activity.startActivityForResult(createChooserIntent(activity, chooserTitle, type), REQ_CHOOSER);
    }

    private static Intent createChooserIntent(Context context, String chooserTitle, int type) {
        Intent gallery = new Intent(Intent.ACTION_GET_CONTENT)
                .setType("image/*")
                .addCategory(Intent.CATEGORY_OPENABLE);
        Intent chooser = Intent.createChooser(gallery, chooserTitle);

        SharedPreferences.Editor editor = prefs(context).edit().putInt(KEY_TYPE, type);
        try {
            File photo = File.createTempFile("camera_", ".jpg", folder(context));
            Uri photoUri = FileProvider.getUriForFile(context, fileProviderAuthority(context), photo);
            Intent camera = new Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                    .putExtra(MediaStore.EXTRA_OUTPUT, photoUri)
                    .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
            camera.setClipData(ClipData.newRawUri("", photoUri));
            chooser.putExtra(Intent.EXTRA_INITIAL_INTENTS, new Intent[]{camera});
            editor.putString(KEY_PHOTO, photo.getAbsolutePath());
        } catch (IOException e) {
            // no file for the camera: the chooser offers the gallery alone
            editor.remove(KEY_PHOTO);
        }
        editor.apply();
        return chooser;
    }

    /**
     * Results of other requests are left alone. A picked gallery image is copied into the app's
     * cache, so the caller gets a plain file either way.
     */
    public static void handleActivityResult(int requestCode, int resultCode, Intent data,
                                            Activity activity, Callbacks callbacks) {
        if (requestCode != REQ_CHOOSER) return;
        SharedPreferences prefs = prefs(activity);
        int type = prefs.getInt(KEY_TYPE, 0);
        String photoPath = prefs.getString(KEY_PHOTO, null);
        File photo = photoPath == null ? null : new File(photoPath);
        Uri picked = data == null ? null : data.getData();

        if (resultCode != Activity.RESULT_OK) {
            // the unused camera file stays known, lastlyTakenButCanceledPhoto hands it out
            callbacks.onCanceled(photo != null && photo.exists() ? ImageSource.CAMERA_IMAGE : ImageSource.GALLERY, type);
            return;
        }

        prefs.edit().remove(KEY_PHOTO).apply();
        if (picked != null) {
            if (photo != null) photo.delete();
            try {
                // Only one picked image is handed back here, while the library can return several
                // when multiple picking is allowed in its configuration.
                callbacks.onImagesPicked(Collections.singletonList(copyToCache(activity, picked)), ImageSource.GALLERY, type);
            } catch (IOException | SecurityException e) {
                callbacks.onImagePickerError(e, ImageSource.GALLERY, type);
            }
        } else if (photo != null && photo.length() > 0) {
            callbacks.onImagesPicked(Collections.singletonList(photo), ImageSource.CAMERA_IMAGE, type);
        } else {
            callbacks.onImagePickerError(new IOException("The camera delivered no photo"), ImageSource.CAMERA_IMAGE, type);
        }
    }

    /** The camera file of a cancelled capture, once; null when there is none. */
    public static File lastlyTakenButCanceledPhoto(Context context) {
        SharedPreferences prefs = prefs(context);
        String path = prefs.getString(KEY_PHOTO, null);
        prefs.edit().remove(KEY_PHOTO).apply();
        if (path == null) return null;
        File photo = new File(path);
        return photo.exists() ? photo : null;
    }

    private static File copyToCache(Context context, Uri uri) throws IOException {
        String extension = MimeTypeMap.getSingleton().getExtensionFromMimeType(context.getContentResolver().getType(uri));
        File target = File.createTempFile("picked_", "." + (extension == null ? "jpg" : extension), folder(context));
        try (InputStream in = context.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(target)) {
            if (in == null) throw new IOException("Cannot read " + uri);
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
        } catch (IOException | SecurityException e) {
            target.delete();
            throw e;
        }
        return target;
    }

    private static File folder(Context context) {
        File folder = new File(context.getCacheDir(), FOLDER);
        folder.mkdirs();
        return folder;
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }
}
