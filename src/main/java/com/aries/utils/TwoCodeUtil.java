/*
 * Encodes text as a QR code with ZXing's QRCodeWriter and paints the resulting BitMatrix into an
 * Android Bitmap pixel by pixel. createImage uses the instance sizes and draws black on white with
 * a one-module margin. createQRImage always draws 360 by 360 with no margin, using the value
 * 0xAE0814 on white. Both return null for null or empty text or when encoding throws
 * WriterException.
 */
package com.aries.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.util.Hashtable;

public class TwoCodeUtil {

	/**
	 * These stay 0 after the no-argument constructor, so set them before calling createImage.
	 */
	public int QR_WIDTH ;//二维码图片大小
	public int QR_HEIGHT ;//二维码图片大小
	public int logoWith ;//二维码logo大小
	public int logoHeight ;//二维码logo大小

	public TwoCodeUtil(){

	}

	/**
	 * Sizes scale with mWidth: for 1080 the QR side is (int) 486.0 = 486 and the logo side is
	 * (int) 86.4 = 86. Mcontext is not used.
	 */
	public TwoCodeUtil(Context Mcontext, int mWidth){
		QR_HEIGHT = QR_WIDTH = (int) (0.45* mWidth);//二维码图片大小
		logoHeight = logoWith = (int) (0.08* mWidth);//二维码logo大小
	}


	public Bitmap createImage(String text)
	{
			Bitmap bitmap = null;
			// Null or empty input returns null, as createQRImage does.
			if (text == null || "".equals(text)) {
				return null;
			}
			try {
				//定义一个Map,增加编码方式，防止中文乱码
				Hashtable<EncodeHintType, Object> hst=new Hashtable<EncodeHintType, Object>();
				hst.put(EncodeHintType.CHARACTER_SET, "utf-8");
				hst.put(EncodeHintType.MARGIN, 1);

				//生成二维码矩阵信息
				BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, QR_WIDTH, QR_HEIGHT, hst);
				//定义数组长度为矩阵高度*矩阵宽度，用于记录矩阵中像素信息
				int[] pixel = new int[QR_WIDTH * QR_HEIGHT];
				for(int i = 0; i < QR_HEIGHT; i++){
					for(int j = 0; j < QR_WIDTH; j++){
						// get takes x (column) then y (row), and the array is row-major. At width
						// 486, row 2 and column 5 land at index 2*486+5 = 977.
						if(matrix.get(j, i)){
							//记录黑块信息
							pixel[i * QR_WIDTH + j] = Color.BLACK;
						}else {
							pixel[i * QR_WIDTH + j] = Color.WHITE;
						}
					}
				}
				bitmap = Bitmap.createBitmap(QR_WIDTH, QR_HEIGHT, Bitmap.Config.ARGB_8888);
				bitmap.setPixels(pixel, 0, QR_WIDTH, 0, 0, QR_WIDTH, QR_HEIGHT);
			} catch (WriterException e) {
				e.printStackTrace();
			}
			return bitmap;
	}

	/**
	 * 生成二维码
	 */
	public Bitmap createQRImage(String str) {
		Bitmap qrBitmap = null;
		if(str == null || "".equals(str) || str.length() < 1) {
			return null;
		}
		try {
			//获取二维码矩阵信息
			Hashtable<EncodeHintType, Object> hst = new Hashtable<EncodeHintType, Object>();
			hst.put(EncodeHintType.CHARACTER_SET, "utf-8");
			hst.put(EncodeHintType.MARGIN, 0);
			QRCodeWriter writer = new QRCodeWriter();
			/**
			 * 参数1：content：内容
			 * 参数2：barcodeFormat：图片的格式
			 * 参数3, 参数4, 设置图片的宽高
			 * hints：配置参数
			 */
			BitMatrix bitMatrix = writer.encode(str, BarcodeFormat.QR_CODE, 360,360,hst);


			//存放从QRcode矩阵信息变换过来的像素数组
			int[] pixels = new int[360*360];
			for (int row = 0; row < 360; row++) {
				for (int col = 0; col < 360; col++) {
					if (bitMatrix.get(col, row)) {
						pixels[row *360+ col] = 0xAE0814;
					} else {
						pixels[row * 360+ col] = Color.WHITE;
					}
				}
			}
			//通过像素数组生成bitmap
			qrBitmap = Bitmap.createBitmap(360, 360, Bitmap.Config.RGB_565);
			qrBitmap.setPixels(pixels, 0, 360, 0, 0, 360, 360);
		} catch (WriterException ex) {
			ex.printStackTrace();
		}
		return qrBitmap;
	}
}
