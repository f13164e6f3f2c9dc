/*
 * Shows one image, given by URL in the launching intent, in a zoomable PhotoView.
 */
package com.sylevo.cp365.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.sylevo.cp365.account.ImageLoader;
import com.sylevo.cp365.account.StringUtils;
import com.sylevo.o2o.master.R;

import uk.co.senab.photoview.PhotoView;

public class PreviewActivity extends BaseActivity
{
	private String imageUrl;
	PhotoView photoView;
	
	/**
	 * The URL goes in the "imageurl" extra, which onCreate reads back.
	 */
	public static Intent newIntent(Context context, String imageUrl) {
		Intent intent = new Intent(context,PreviewActivity.class);
		Bundle bundle = new Bundle();
		bundle.putString("imageurl",imageUrl);
		intent.putExtras(bundle);
		return intent;
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.preview_layout);
		
		photoView = (PhotoView)findViewById(R.id.preview_photoview);
		imageUrl = getIntent().getExtras().getString("imageurl");
		// When StringUtils reports the URL empty, loading is skipped and the view stays blank;
		// otherwise ImageLoader fetches the image into the PhotoView.
		if(!StringUtils.isEmpty(imageUrl)) {
			ImageLoader.loadImage(this,imageUrl,photoView);
		}
		
	}
}
