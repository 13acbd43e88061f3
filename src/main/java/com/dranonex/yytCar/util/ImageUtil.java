/*
 * Collects image helpers: Glide options, camera, gallery and crop intents, temporary files,
 * joining URLs, and a full-screen viewer. Camera, gallery and crop use request codes 1201, 1202
 * and 1203, so the calling activity's result handler must tell them apart by code. A typical flow
 * is openPhoto or openGallery, then startPhotoZoom, then upload, then clearTempFile.
 */
package com.dranonex.yytCar.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.io.File;
import java.util.List;

/**
 * 图片：Glide 配置、拍照/相册/裁剪（请求码 1201/1202/1203）、大图
 */
public class ImageUtil {

    /**
     * The placeholder shows while loading, and the error image shows if loading fails.
     */
    public static RequestOptions options(int placeholder, int error) {
        return new RequestOptions().placeholder(placeholder).error(error);
    }

    // 拍照存放的文件（相机应用需能写入，放在外部缓存目录）
    public static File getPicFile(Context context) {
        // A fixed name, so each new photo overwrites the last one.
        return new File(context.getExternalCacheDir(), "photo.jpg");
    }

    // 拍照写入 uri（为 null 时写入 getPicFile）
    public static void openPhoto(Activity activity, Uri uri) {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // The camera writes the full-size photo to this location instead of returning a thumbnail.
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri != null ? uri : Uri.fromFile(getPicFile(activity)));
        activity.startActivityForResult(intent, 1201);
    }

    public static void openGallery(Activity activity) {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setType("image/*");
        activity.startActivityForResult(intent, 1202);
    }

    // 裁剪相册图片，返回裁剪结果的文件 Uri
    public static Uri startPhotoZoom(Activity activity, Uri uri, int size) {
        // The timestamp gives each crop its own file name, so earlier crops are not overwritten.
        Uri out = Uri.fromFile(new File(activity.getExternalCacheDir(), "crop_" + System.currentTimeMillis() + ".jpg"));
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(uri, "image/*");
        // The aspect ratio of 1:1 and size by size output make a square result.
        intent.putExtra("crop", "true");
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        intent.putExtra("outputX", size);
        intent.putExtra("outputY", size);
        // With return-data false, the result goes to the output file rather than back in the
        // intent.
        intent.putExtra("return-data", false);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, out);
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
        activity.startActivityForResult(intent, 1203);
        // The Uri is returned now so the caller can read the file when request 1203 comes back.
        return out;
    }

    // 拍照返回：照片所在的 Uri，没有拍到照片时返回 null
    public static Uri onPhotoResponse(Activity activity, File file, Uri uri) {
        // Pass the same uri or file that was given to openPhoto.
        File photo = uri != null ? new File(uri.getPath()) : file;
        // An empty or missing file has length 0, which is taken as no photo taken.
        return photo.length() > 0 ? Uri.fromFile(photo) : null;
    }

    // 删除上传后的临时文件
    public static void clearTempFile(Uri uri) {
        if (uri != null) {
            // Only file Uris work here, since the path is used as a file path.
            new File(uri.getPath()).delete();
        }
    }

    // 图片地址以逗号连接（跳过"添加"占位的 null）
    public static String listToString(List<String> list) {
        StringBuilder sb = new StringBuilder();
        for (String s : list) {
            // Empty and null entries are skipped. For example, ["a", null, "b"] gives "a,b".
            if (TextUtils.isEmpty(s)) continue;
            if (sb.length() > 0) sb.append(",");
            sb.append(s);
        }
        return sb.toString();
    }

    // 全屏查看图片（网址或资源 id），点击关闭
    public static void showPopupWindow(Activity activity, Object image) {
        ImageView imageView = new ImageView(activity);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        final PopupWindow popupWindow = new PopupWindow(imageView, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT, true);
        // A background is set so a tap outside can dismiss the popup, and the dim colour is mostly
        // opaque black.
        popupWindow.setBackgroundDrawable(new ColorDrawable(0xcc000000));
        imageView.setOnClickListener(v -> popupWindow.dismiss());
        Glide.with(activity).load(image).into(imageView);
        // The window is centred on the activity's decor view and fills the screen.
        popupWindow.showAtLocation(activity.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
    }

    public static Bitmap makeBitmap(Context context, int resId) {
        return BitmapFactory.decodeResource(context.getResources(), resId);
    }

    public static Bitmap scaleWithWH(Bitmap bitmap, int width, int height) {
        // The true flag turns on filtering for a smoother scaled image.
        return Bitmap.createScaledBitmap(bitmap, width, height, true);
    }
}
