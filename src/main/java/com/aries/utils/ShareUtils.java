/*
 * Sends content from the app to other apps. CustomShare builds a WXMediaMessage (a video or
 * webpage link with an optional compressed thumbnail) and hands it to WXShare. The *_text and
 * *_pic methods start explicit ACTION_SEND intents aimed at fixed activities in
 * com.tencent.mobileqq or com.tencent.mm. Image intents go through JumpApp, which turns the bitmap
 * into a Uri through MediaStore or getUri and falls back to CustomShare when both fail. The other
 * helpers check installed packages, offer a download page in a dialog, fetch a bitmap over HTTP
 * and recycle bitmaps. CustomShare and isDownloadAPP cast the Context to Activity.
 */
package com.aries.utils;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;

import com.aries.dialog.Dialog_Model;
import com.tencent.mm.sdk.modelmsg.SendMessageToWX;
import com.tencent.mm.sdk.modelmsg.WXMediaMessage;
import com.tencent.mm.sdk.modelmsg.WXVideoObject;
import com.tencent.mm.sdk.modelmsg.WXWebpageObject;
import com.wwangliw.wxshare.share.WXShare;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

public class ShareUtils {


	/**
	 * scene picks the target and sceneflag picks the payload. url becomes videoUrl when sceneflag
	 * is 1 and webpageUrl for any other value, so JumpApp's fallback, which passes 1, always sends
	 * a video object. context must be an Activity, because the WeakReference and the failure
	 * handler both cast it.
	 */
	public static void CustomShare(final Context context, int scene, String title, String url, String description, Bitmap baopMap, int sceneflag) {
		WXMediaMessage msg = null;
		if (sceneflag == 1) {
			WXVideoObject video = new WXVideoObject();
			video.videoUrl = url;
			msg = new WXMediaMessage(video);
		} else {
			WXWebpageObject webpage = new WXWebpageObject();
			webpage.webpageUrl = url;
			msg = new WXMediaMessage(webpage);
		}
		msg.title = title;
		msg.description = description;
		// A null bitmap sends no thumbnail; otherwise compress first re-encodes it as JPEG at
		// quality 20.
		if (baopMap != null) {
			msg.setThumbImage(compress(baopMap));
		}
		//构造一个Req
		SendMessageToWX.Req req = new SendMessageToWX.Req();
		//transaction字段用于唯一标识一个请求 每次分享都应不一样
		req.transaction = "" + Math.random();
		req.message = msg;
		//scene为0时发送给好友，否则发送到朋友圈
		req.scene = (scene == 0) ? SendMessageToWX.Req.WXSceneSession : SendMessageToWX.Req.WXSceneTimeline;
		//调用api接口发送数据到微信
		WXShare.share(req, new WeakReference<>((Activity) context), new WXShare.OnShareListener() {
			@Override
			public void onSuccess() {
				// Success is only logged; no preference or UI state changes.
				LogUtils.e("onSuccess");
			}

			@Override
			public void onFailure(int errCode) {
				LogUtils.e(errCode + "");
				// The failure is stored as true under "share_count" before the worker thread
				// starts, so the flag is already set while the dialog or toast is still pending.
				SPUtil.getInstance().setBoolean("share_count", true);
				new Thread(new Runnable() {
					@Override
					public void run() {
						// If a package name was stored under "share_name", the user is asked to
						// install it; otherwise only a short toast is shown. The two seconds before
						// the install prompt pass on this thread, so the UI thread does not wait.
						final String packageName = SPUtil.getInstance().getString("share_name");
						if (!TextUtils.isEmpty(packageName)) {
							SystemClock.sleep(2000);
						}
						((Activity) context).runOnUiThread(new Runnable() {
							@Override
							public void run() {
								// packageName was read once on the worker thread and captured
								// here, so the sleep and this choice use the same value.
								if (!TextUtils.isEmpty(packageName)) {
									// The callback body is empty, so pressing the dialog button
									// runs no action from this class.
									Dialog_Model dialogModel = new Dialog_Model(context, new Dialog_Model.Share() {
										@Override
										public void Sharebacklistener(View backbtn) {
										}
									}, "请先安装" + packageName + "再分享", "1");
									dialogModel.show();
								} else {
									ToastUtils.showShort("请稍后再分享");
								}
							}
						});
					}
				}).start();
			}
		});
	}

	/**
	 * 分享文字
	 */
	public static void WBShare_text(Context context, String text, String url) {
		Intent intent = new Intent();
		// The component is explicit; if that activity is not installed, startActivity throws
		// ActivityNotFoundException, which nothing here catches.
		ComponentName comp = new ComponentName("com.tencent.mobileqq", "com.tencent.mobileqq.activity.JumpActivity");
		intent.setComponent(comp);
		intent.setAction(Intent.ACTION_SEND);
		intent.setType("text/plain");
		// text and url are joined with no separator: "Hi " and "u1" give "Hi u1".
		intent.putExtra(Intent.EXTRA_TEXT, text + url);
		context.startActivity(intent);
	}

	/**
	 * 分享文字
	 */
	public static void QQShare_text(Context context, String text, String url) {
		Intent intent = new Intent();
		ComponentName comp = new ComponentName("com.tencent.mobileqq", "com.tencent.mobileqq.activity.JumpActivity");
		intent.setComponent(comp);
		intent.setAction(Intent.ACTION_SEND);
		intent.setType("text/plain");
		intent.putExtra(Intent.EXTRA_TEXT, text + url);
		context.startActivity(intent);
	}

	/**
	 * 分享图片(QQ分享纯图)
	 */
	public static void QQShare_pic(Context context, Bitmap baoMap) {
		Intent intent = new Intent();
		ComponentName comp = new ComponentName("com.tencent.mobileqq", "com.tencent.mobileqq.activity.JumpActivity");
		intent.setComponent(comp);
		intent.setAction(Intent.ACTION_SEND);
		intent.setType("image/*");
		// sceneflag 2 tells JumpApp not to fall back to the SDK when no Uri can be made.
		JumpApp(intent, context, baoMap, 2);
	}



	/**
	 * 分享文字
	 */
	public static void WXShare_text(Context context, String text, String url) {
		Intent intent = new Intent();
		ComponentName comp = new ComponentName("com.tencent.mm", "com.tencent.mm.ui.tools.ShareImgUI");
		intent.setComponent(comp);
		intent.setAction(Intent.ACTION_SEND);
		intent.setType("text/plain");
		intent.putExtra(Intent.EXTRA_TEXT, text + url);
		context.startActivity(intent);
	}

	/**
	 * 分享图片
	 */
	public static void WXShare_pic(Context context, Bitmap baoMap) {
		Intent intent = new Intent();
		ComponentName comp = new ComponentName("com.tencent.mm", "com.tencent.mm.ui.tools.ShareImgUI");
		intent.setComponent(comp);
		intent.setAction(Intent.ACTION_SEND);
		intent.setType("image/*");
		JumpApp(intent, context, baoMap, 0);
	}

	/**
	 * 分享图片(朋友圈)
	 */
	public static void WXSharePYQ_pic(Context context, Bitmap baoMap) {
		// The ACTION_IMAGE_CAPTURE given to the constructor is replaced by ACTION_SEND a few lines
		// below.
		Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
		ComponentName comp = new ComponentName("com.tencent.mm", "com.tencent.mm.ui.tools.ShareToTimeLineUI");
		intent.setComponent(comp);
		intent.setAction(Intent.ACTION_SEND);
		// FLAG_ACTIVITY_NEW_TASK allows a start from a non-Activity context, and
		// FLAG_GRANT_READ_URI_PERMISSION lets the receiving app read the stream Uri.
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
		intent.setType("image/*");
		JumpApp(intent, context, baoMap, 1);
	}

	/**
	 * Attaches the bitmap as EXTRA_STREAM and starts the prepared intent. The Uri comes first from
	 * MediaStore insertImage, which saves the image to the gallery and returns a content Uri
	 * string or null. getUri writes a file only when that is null. With no Uri at all, sceneflag
	 * doubles as the CustomShare scene: 0 from WXShare_pic goes to a chat, 1 from WXSharePYQ_pic
	 * goes to the timeline, and 2 shares nothing. A null bitmap or a null ContentResolver does
	 * nothing.
	 */
	public static void JumpApp(Intent intent, Context context, Bitmap baoMap, int sceneflag) {
		if (baoMap != null && context.getContentResolver() != null) {
			Uri uri = null;
			String str = MediaStore.Images.Media.insertImage(context.getContentResolver(), baoMap, null, null);
			if (str != null)
				uri = Uri.parse(str);
			if (uri == null)
				uri = getUri(context, baoMap);
			if (uri != null) {
				intent.putExtra(Intent.EXTRA_STREAM, uri);
				context.startActivity(intent);
			} else if (sceneflag != 2) {
				// 无法得到图片Uri时改用微信SDK分享
				CustomShare(context, sceneflag, "", "", "", baoMap, 1);
			}
		}
	}

	/**
	 * Round-trips the image through an in-memory JPEG at quality 20 and decodes it back. The
	 * result keeps the same width and height but carries JPEG artefacts. The input bitmap is left
	 * as it is and is not recycled.
	 */
	public static Bitmap compress(Bitmap image) {

		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		image.compress(Bitmap.CompressFormat.JPEG, 20, baos);//质量压缩方法，这里20表示质量压缩到原来的20%，压缩后的数据存放到baos中
		byte[] mbyte = baos.toByteArray();//转成byte数组
		try {
			baos.close();
		} catch (Exception e) {
			e.printStackTrace();
		}
		image = BitmapFactory.decodeByteArray(mbyte, 0, mbyte.length);//转回成bitmap
		return image;
	}

	/**
	 * Writes the bitmap as a lossless PNG into a uniquely named picture*.png in the hidden .temp
	 * folder of external storage and returns a file Uri for it. The result of mkdir is ignored
	 * because it is false when the folder already exists. If the file cannot be created or
	 * written, the IOException makes the method return null, and JumpApp then uses its fallback.
	 * Each call creates a new file.
	 */
	public static Uri getUri(Context context, Bitmap baoMap) {

		File file = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/.temp/");
		file.mkdir();
		try {
			File picture = File.createTempFile("picture", ".png", file);

			ByteArrayOutputStream baos = new ByteArrayOutputStream();

			baoMap.compress(Bitmap.CompressFormat.PNG, 100, baos);

			byte[] byteArr = baos.toByteArray();

			try (FileOutputStream out = new FileOutputStream(picture)) {

				out.write(byteArr);

				out.flush();
			}
			if (Uri.fromFile(picture) != null) {
				return Uri.fromFile(picture);
			}

			File tempFile = new File(context.getFilesDir(), "SharePicture.jpg");
			tempFile.createNewFile();
			ByteArrayOutputStream byteStream = new ByteArrayOutputStream();
			baoMap.compress(Bitmap.CompressFormat.JPEG, 100, byteStream);
			byte[] byteArray = byteStream.toByteArray();

			FileOutputStream fileStream = new FileOutputStream(tempFile);
			fileStream.write(byteArray);
			fileStream.flush();
			fileStream.close();
			return Uri.fromFile(tempFile);
		} catch (IOException e) {
			e.printStackTrace();
			return null;
		}

	}

	/**
	 * Returns true as soon as any package listed in the "autograph_list" preferences is installed.
	 * The list is a count under "autograph" plus entries "item_0" to "item_(count-1)". For a count
	 * of 2 it checks item_0 and item_1, and a missing or zero count gives false.
	 */
	public static boolean Installation_APP(Context context) {
		SharedPreferences autograph_sp = context.getSharedPreferences("autograph_list", context.MODE_PRIVATE);
		Integer autograph_num = autograph_sp.getInt("autograph", 0);
		for (int g = 0; g < autograph_num; g++) {
			String autograph_packageName = autograph_sp.getString("item_" + g, null);
			if (ShareUtils.IsInstallBrowse(autograph_packageName, context)) {
				return true;
			}
		}
		return false;
	}

	/**
	 * 判断要签名的app()是否安装
	 */
	public static Boolean IsInstallBrowse(String name, Context mContext) {
		// Scans every installed package and keeps going after a match; the result is true if any
		// packageName equals name. name must be non-null, as equals is called on it.
		Boolean success = false;
		PackageManager pm = mContext.getPackageManager();
		List<PackageInfo> packlist = pm.getInstalledPackages(0);
		for (PackageInfo pi : packlist) {
			String pkName = pi.packageName;
			if (name.equals(pkName)) {
				success = true;
			}
		}
		return success;
	}

	public static boolean isDownloadAPP(Context mContext, String packageName, String tip, String downloadurl) {
		boolean support = false;
		Intent intent = new Intent();
		intent.setAction(Intent.ACTION_SEND);
		intent.setType("image/*");
		PackageManager manager = ((Activity) mContext).getPackageManager();
		List<ResolveInfo> infos =
				manager.queryIntentActivities(intent, PackageManager.GET_SIGNATURES);
		List<ResolveInfo> infos1 = new ArrayList<ResolveInfo>();
		for (ResolveInfo info : infos) {
			ActivityInfo activityInfo = info.activityInfo;
			if (activityInfo != null) {
				String name = activityInfo.name;
				String pkg = activityInfo.packageName;
				if (pkg != null && pkg.equals(packageName) && !TextUtils.isEmpty(name)) {
					infos1.add(info);
				}
			}
		}
		if (infos1.size() > 0) {
			support = true;
		} else {
			gotoLoad(mContext, downloadurl, tip);
		}
		return support;
	}

	/**
	 * 弹窗提示，确认后打开下载地址
	 */
	public static void gotoLoad(final Context context, String Shopurl, String tip) {
		// Shopurl is opened with ACTION_VIEW only when the dialog callback runs, so any app that
		// handles that URL may open it. A URL that no app handles makes startActivity throw.
		Dialog_Model dialogModel = new Dialog_Model(context, new Dialog_Model.Share() {
			@Override
			public void Sharebacklistener(View backbtn) {
				Intent intent = new Intent();
				intent.setAction(Intent.ACTION_VIEW);
				intent.setData(Uri.parse(Shopurl));
				context.startActivity(intent);
			}
		}, tip, "2");
		dialogModel.show();
	}

	/**
	 * Fetches the image at params[0]; further arguments are ignored, and an empty array throws
	 * ArrayIndexOutOfBoundsException. Android rejects network I/O on the main thread, so this must
	 * run in the background. A non-200 status, a malformed URL or any IOException gives null. The
	 * finally block closes the stream and disconnects in every case, including the early return.
	 */
	public static Bitmap downloadBitmap(String... params) {
		InputStream inputStream = null;
		Bitmap bitmap = null;
		HttpURLConnection connection = null;
		try {
			URL url = new URL(params[0]);
			connection = (HttpURLConnection) url.openConnection();
			// 10 * 1000 ms gives 10 seconds for connecting; reads use the default timeout.
			connection.setConnectTimeout(10 * 1000);
			if (HttpURLConnection.HTTP_OK != connection.getResponseCode()) {
				return null;
			}
			if (connection.getResponseCode() == HttpURLConnection.HTTP_OK) {
				inputStream = connection.getInputStream();
			}
			BitmapFactory.Options options = new BitmapFactory.Options();
			// RGB_565 takes 2 bytes per pixel instead of the 4 of ARGB_8888 and drops alpha, which
			// halves the memory of the decoded image.
			options.inPreferredConfig = Bitmap.Config.RGB_565;
			options.inSampleSize = options.outWidth / 720 > 0 ? options.outWidth / 720 : 1;
			bitmap = BitmapFactory.decodeStream(inputStream, null, options);
		} catch (MalformedURLException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			if (inputStream != null) {
				try {
					inputStream.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
			if (connection != null) {
				connection.disconnect();
			}
		}

		return bitmap;
	}

	/**
	 * Null or already-recycled bitmaps are ignored, so recycling happens at most once. The bitmap
	 * must not be drawn afterwards.
	 */
	public static void RecycleBitmap(final Bitmap pBitmap) {
		if (pBitmap != null && !pBitmap.isRecycled()) {
			pBitmap.recycle();
		}
	}
}
