/*
 * Compound view that shows one picked image as a small preview with a delete button. showImage
 * loads a bitmap scaled by BitmapUtils2 against a 150dp box, sizes the ImageView to match, shows
 * the frame and starts an ImageCompressThread with the source and target paths. The delete button
 * recycles that bitmap, clears and hides the preview, and reports event 1 with the source path to
 * the listener.
 */
package com.sylevo.cp365.customview;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.sylevo.cp365.account.BitmapUtils2;
import com.sylevo.cp365.callback.EventListener;
import com.sylevo.o2o.master.R;

public class MyEditImageView extends LinearLayout implements View.OnClickListener {

	private FrameLayout frameRoot;
	private ImageView contentImage;
	private Button deleteButton;
	Context context;
	Bitmap image;
	String imagePath = "";
	String fileName = "";
	EventListener listener;
	String name = "";
	
	public MyEditImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.init(context);
	}
	
	public MyEditImageView(Context context) {
		super(context);
		this.init(context);
	}
	
	public final void setListener(EventListener listener){
		this.listener = listener;
	}
	
	private void init(Context context) {
		this.context = context;
		((LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.control_uploadimageview, this);
		this.frameRoot = (FrameLayout)findViewById(R.id.uploadimg_frame_root);
		this.contentImage = (ImageView)findViewById(R.id.uploadimg_img_content);
		this.deleteButton = (Button)findViewById(R.id.uploadimg_btn_delete);
		this.deleteButton.setOnClickListener(this);
		// init runs only from the constructors, before image has ever been set, so the frame
		// always starts hidden.
		if(image!=null){
			show(this.frameRoot);
		}else{
			hide(this.frameRoot);
		}
	}
	
	public final void showImage(String path,String targetPath){
		imagePath = path;
		BitmapUtils2.readPictureDegree(path);
		image = BitmapUtils2.getScaledBitmap(path, BitmapUtils2.dpToPx(context, 150.0F), BitmapUtils2.dpToPx(context, 150.0F));
		// The ImageView is sized to the bitmap in pixels, so the preview matches the scaled image
		// rather than the layout's own size.
		contentImage.getLayoutParams().height = image.getHeight();
		contentImage.getLayoutParams().width = image.getWidth();
		if(image!=null){
			contentImage.setImageBitmap(image);
		}
		show(this.frameRoot);
		new ImageCompressThread(this, path,targetPath).start();
	}
	
	@Override
	public void onClick(View v) {
		if(v.equals(deleteButton)){
			if(image!=null){
				image.recycle();
			}
			contentImage.setImageBitmap(null);
			contentImage.setImageDrawable(null);
			hide(this.frameRoot);
			if(listener!=null){
				// Event code 1 with the stored source path tells the listener which picked image
				// was removed; having a listener is optional.
				listener.onEvent(1, this.imagePath);
			}
		}
	}
	
	private static void hide(View view) {
		if (view != null) view.setVisibility(View.GONE);
	}
	
	private static void show(View v) {
		if (v != null) v.setVisibility(View.VISIBLE);
	}

}
