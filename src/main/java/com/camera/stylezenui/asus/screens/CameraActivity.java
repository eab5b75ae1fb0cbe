/*
 * Runs the main photo screen: a filtered camera preview, a shutter, flash and camera-switch
 * buttons, a slide-in filter strip and a tabbed settings dialog. Saved settings are read from the
 * activity's private preferences into the static VarHolder fields in onCreate and applied to the
 * Camera taken from CameraEngine. The settings dialog callbacks change the live camera parameters
 * and write each choice back to the same preferences. A capture goes through
 * MagicCameraDisplay.onTakePicture, and the onPictureSave listener stores the saved path as THUMB.
 * It then posts a Handler message so updateUI can redraw the album thumbnail.
 */
package com.camera.stylezenui.asus.screens;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Point;
import android.hardware.Camera;
import android.net.Uri;
import android.opengl.GLSurfaceView;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.camera.stylezenui.asus.R;
import com.camera.stylezenui.asus.adapter.CameraAdapter;
import com.camera.stylezenui.asus.adapter.MoreSettingAdapter;
import com.camera.stylezenui.asus.adapter.VideoAdapter;
import com.camera.stylezenui.asus.camera.engine.CameraEngine;
import com.camera.stylezenui.asus.camera.help.SaveTask;
import com.camera.stylezenui.asus.camera.utils.Constants;
import com.camera.stylezenui.asus.camera.utils.ConvertUtils;
import com.camera.stylezenui.asus.camera.utils.FilterLayoutUtils;
import com.camera.stylezenui.asus.camera.view.MagicCameraDisplay;
import com.camera.stylezenui.asus.models.Album;
import com.camera.stylezenui.asus.models.SettingCam;
import com.camera.stylezenui.asus.myinterface.ClickFocusMode;
import com.camera.stylezenui.asus.myinterface.ClickSetting;
import com.camera.stylezenui.asus.myinterface.ClickSizeVideo;
import com.camera.stylezenui.asus.myinterface.ClickTimer;
import com.camera.stylezenui.asus.myinterface.TouchShutter;
import com.camera.stylezenui.asus.myinterface.VideoSettingCallBack;
import com.camera.stylezenui.asus.myinterface.VolumeUpShutter;
import com.camera.stylezenui.asus.rateapp.ClickButtonDialog;
import com.camera.stylezenui.asus.rateapp.DisableShow;
import com.camera.stylezenui.asus.rateapp.FiveStarsDialog;
import com.camera.stylezenui.asus.rateapp.NegativeReviewListener;
import com.camera.stylezenui.asus.rateapp.ReviewListener;
import com.camera.stylezenui.asus.var.VarHolder;
import com.camera.zenphone.Start;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.meetme.android.horizontallistview.HorizontalListView;

import java.io.File;
import java.util.ArrayList;
import java.util.Timer;

import se.emilsjolander.stickylistheaders.ExpandableStickyListHeadersListView;
import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

public class CameraActivity extends Activity {

	private static final String TAG = "CameraActivity";

	private HorizontalListView mSettingCamera;

	public static final int DIALOG2 = 2;
	/**
	 * Filled by getAlbum with one Album per media-store bucket, and cleared before each fill.
	 */
	private ArrayList<Album> mAlbumsList = new ArrayList<Album>();
	ExpandableStickyListHeadersListView stickyList;
	/**
	 * Rows of the settings dialog's current tab; every tab click replaces this list, and the
	 * header click handlers read its size at click time rather than when they were registered.
	 */
	ArrayList<SettingCam> settingCam;
	/**
	 * Cached Camera.Parameters; every callback fetches it again from mCamera before editing, so
	 * each edit starts from what the camera currently holds.
	 */
	private Camera.Parameters parameters;
	private Camera mCamera;

	ImageButton imgSettingCam, imgSettingVideo, imgSettingMore;
	SharedPreferences sharedPref;
	/**
	 * One editor shared by every settings callback; each write is followed by commit, so the value
	 * is on disk before the callback returns.
	 */
	SharedPreferences.Editor editor;

	private boolean check;

	private MagicCameraDisplay mMagicCameraDisplay;
	ImageButton btnFilter;
	ImageView btnShutter;
	ImageView imgThumb;

	private FrameLayout frTouch;

	private LinearLayout mFilterLayout;
	private ImageButton btnFlash;
	private ImageButton btnMore;

	private boolean changeSizeVideo;
	private boolean volumeUpShutter;

	private LinearLayout llControlTop;
	private RelativeLayout llControl;
	private TextView txtCount;

	private File file;

	File imageFile;

	/**
	 * Built anew by each takePhoto call, shown just before capture and dismissed in onSaved.
	 */
	KProgressHUD kProgressHUD;

	Timer mTimer;

	// take a photo when the shutter button is pressed

	private View.OnClickListener btn_camera_shutter_listener = new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			takePhoto();
		}
	};

	// update data Image view

	Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			// Only message 1, posted by onSaved, is handled; it reaches updateUI on the thread
			// this Handler was created on, which is the activity's main thread, since the field is
			// set when the activity is constructed.
			if (msg.what == 1) {
				updateUI();
			}
		}

	};
	// store the saved picture path as thumbnail and refresh the UI

	SaveTask.onPictureSaveListener onPictureSave = new SaveTask.onPictureSaveListener() {

		@Override
		public void onSaved(String result) {
			// Resumes the preview after the capture, then saves the result path under THUMB in the
			// same private preferences that updateUI reads, and finally asks the handler to
			// refresh the thumbnail instead of touching views here.
			kProgressHUD.dismiss();
			mMagicCameraDisplay.onResume();

			SharedPreferences myData = getPreferences(MODE_PRIVATE);
			SharedPreferences.Editor editor = myData.edit();
			editor.putString("THUMB", result);
			editor.commit();

			Message msg = new Message();
			msg.what = 1;
			handler.sendMessage(msg);

		}
	};

	/**
	 * Defaults matter to later code: -1 for width and height makes initCamera skip the picture
	 * size, focus 1 maps to auto focus, timer 0 means takePhoto shoots at once, and the volume-up
	 * shutter starts on.
	 */
	private void retriveData() {
		VarHolder.timer = sharedPref.getInt("timer", 0);
		VarHolder.WIDTH_SIZE = sharedPref.getInt("width", -1);
		VarHolder.HEIGH_SIZE = sharedPref.getInt("height", -1);
		VarHolder.TOUCH_ENABLE = sharedPref.getBoolean("key_touch_enable", false);
		VarHolder.MODE_FOCUS = sharedPref.getInt("focus", 1);
		VarHolder.VOLUME_UP_ENABLE = sharedPref.getBoolean("volume_up_shutter", true);
		VarHolder.white_blance = sharedPref.getString("white_blance", "auto");
		VarHolder.kind = sharedPref.getInt("filter_video", 0);
	}

	// show file camera

	private View.OnClickListener btn_camera_album_listener = new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			// Opens the external images collection of the media store in whichever app handles
			// ACTION_VIEW for it.
			Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("content://media/external/images/media"));
			startActivity(intent);
		}
	};

	private boolean showFilter;
	private ImageButton btnSwitch;

	private View.OnClickListener btn_camera_filter_listener = new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			// Slides the strip from one full height below its place up to translation 0; the
			// shutter is made unclickable while the strip is shown, and closeFilter makes it
			// clickable again.
			ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(mFilterLayout, "translationY",
					mFilterLayout.getHeight(), 0);
			objectAnimator.setDuration(200);
			objectAnimator.addListener(new Animator.AnimatorListener() {
				@Override
				public void onAnimationStart(Animator animation) {
					findViewById(R.id.btn_camera_shutter).setClickable(false);
					mFilterLayout.setVisibility(View.VISIBLE);
				}

				@Override
				public void onAnimationEnd(Animator animation) {
					showFilter = true;

				}

				@Override
				public void onAnimationCancel(Animator animation) {

				}

				@Override
				public void onAnimationRepeat(Animator animation) {

				}
			});
			objectAnimator.start();

		}
	};


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The no-title feature has to be requested before setContentView, or the window refuses
		// it.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.camera_layout);

		Start.run(CameraActivity.this, "camera_asus", "android");

		// Order matters: initConstants fills the screen size that initMagicPreview uses, and
		// initFilterLayout hands the display created by initMagicPreview to FilterLayoutUtils.
		initConstants();

		initMagicPreview();

		initFilterLayout();

		llControl = (RelativeLayout) findViewById(R.id.ll_control);
		llControlTop = (LinearLayout) findViewById(R.id.ll_control_top);

		// sharedPref must be set before retriveData, and retriveData must run before initCamera,
		// which reads the VarHolder values it fills.
		sharedPref = getPreferences(MODE_PRIVATE);
		editor = sharedPref.edit();
		retriveData();
		// Volume-up shutter starts from the saved value that retriveData read. The switch in the
		// more-settings tab changes it and saves it.
		volumeUpShutter = VarHolder.VOLUME_UP_ENABLE;

		btnSwitch = (ImageButton) findViewById(R.id.btn_switch);
		btnSwitch.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// After the switch, retriveCamera refetches the camera object so later parameter
				// edits go to the new camera; then its id is copied into VarHolder.
				CameraEngine.switchCamera();
				retriveCamera();
				VarHolder.ID_CAMERA = CameraEngine.getmCameraID();
			}
		});

		btnFlash = (ImageButton) findViewById(R.id.btn_camera_flash);
		btnFlash.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Moves the engine to its next flash state and picks the icon from getmFlash; a
				// value other than 1, 2 or 3 leaves the current icon in place.
				CameraEngine.settingFlash();
				retriveCamera();
				switch (CameraEngine.getmFlash()) {
					case 1:
						btnFlash.setImageResource(R.drawable.ico_14);
						break;
					case 2:
						btnFlash.setImageResource(R.drawable.ico_10);
						break;
					case 3:
						btnFlash.setImageResource(R.drawable.ico_12);
						break;
				}

			}
		});
		btnMore = (ImageButton) findViewById(R.id.btnMoreSetting);
		btnMore.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The first showDialog call builds the dialog through onCreateDialog, and every
				// call, the first included, runs onPrepareDialog before showing.
				showDialog(DIALOG2);
			}
		});

		// retriveCamera runs the display's onResume first, and initCamera then applies the saved
		// size, focus mode and white balance to the camera.
		retriveCamera();

		initCamera();

		ImageButton btnVideo = (ImageButton) findViewById(R.id.btn_video);
		btnVideo.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent intent = new Intent(CameraActivity.this, CameraCaptureActivity.class);
				startActivity(intent);
			}
		});

		// select ID layout

		frTouch = (FrameLayout) findViewById(R.id.fr_touch);
		frTouch.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				// Only ACTION_DOWN can shoot, and only while touch shutter is on; returning false
				// leaves the event unconsumed for other listeners.
				switch (event.getAction()) {
					case MotionEvent.ACTION_DOWN:
						if (VarHolder.TOUCH_ENABLE) {
							takePhoto();
						}
						break;
				}
				return false;
			}
		});

		txtCount = (TextView) findViewById(R.id.txt_count);

		mSettingCamera = (HorizontalListView) findViewById(R.id.hlvSimpleList);
		mSettingCamera.setVisibility(View.GONE);

		getAlbum();

	}

	// method open custom dialog

	@Override
	protected Dialog onCreateDialog(int id) {
		Dialog dialog = null;
		// Only DIALOG2 builds a dialog; any other id returns null.
		switch (id) {
			case DIALOG2:
				LayoutInflater inflater = LayoutInflater.from(this);
				View dialogview = inflater.inflate(R.layout.custom_dialog, null);
				AlertDialog.Builder dialogbuilder = new AlertDialog.Builder(this);
				dialogbuilder.setView(dialogview);
				dialog = dialogbuilder.create();
				dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
				break;
		}
		return dialog;
	}

	// show ID layout on custom dialog

	@Override
	protected void onPrepareDialog(int id, final Dialog dialog) {
		super.onPrepareDialog(id, dialog);
		switch (id) {
			case DIALOG2:
				final AlertDialog alertDialog = (AlertDialog) dialog;

				// Size and background are set again each time the dialog is prepared, before it
				// shows.
				Window window1 = alertDialog.getWindow();
				window1.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT,
						ViewGroup.LayoutParams.WRAP_CONTENT);
				window1.setBackgroundDrawable(
						getResources().getDrawable(R.drawable.background_dialog));

				stickyList = (ExpandableStickyListHeadersListView) alertDialog.findViewById(R.id.list);

				// Each opening starts on the camera tab, with a fresh adapter and fresh callbacks,
				// whichever tab was open last time.
				settingForCam(alertDialog);

				imgSettingCam = (ImageButton) alertDialog.findViewById(R.id.btn_setting_cam);
				imgSettingVideo = (ImageButton) alertDialog.findViewById(R.id.btn_setting_video);
				imgSettingMore = (ImageButton) alertDialog.findViewById(R.id.btn_setting_more);

				imgSettingCam.setImageResource(R.drawable.ico_35);
				imgSettingVideo.setImageResource(R.drawable.ico_32);
				imgSettingMore.setImageResource(R.drawable.ico_30);

				imgSettingCam.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						imgSettingCam.setImageResource(R.drawable.ico_35);
						imgSettingVideo.setImageResource(R.drawable.ico_32);
						imgSettingMore.setImageResource(R.drawable.ico_30);
						settingForCam(alertDialog);
					}
				});

				imgSettingVideo.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						// The video tab shows two rows, and only the video filter choice is saved.
						imgSettingCam.setImageResource(R.drawable.ico_34);
						imgSettingVideo.setImageResource(R.drawable.ico_33);
						imgSettingMore.setImageResource(R.drawable.ico_30);
						settingCam = new ArrayList<SettingCam>();
						settingCam.add(new SettingCam("Image", "Auto"));
						settingCam.add(new SettingCam("Video Filter", "auto"));

						VideoAdapter videoAdapter = new VideoAdapter(
								CameraActivity.this,
								settingCam);
						stickyList.setAdapter(videoAdapter);

						for (int i = 0; i < settingCam.size(); i++) {
							stickyList.collapse(i);
						}

						stickyList.setOnHeaderClickListener(new StickyListHeadersListView.OnHeaderClickListener() {
							@Override
							public void onHeaderClick(StickyListHeadersListView l,
							                          View header,
							                          int itemPosition,
							                          long headerId,
							                          boolean currentlySticky) {
								// Header 0 never toggles here; every other header flips between
								// expanded and collapsed.
								if (headerId != 0) {
									if (stickyList.isHeaderCollapsed(headerId)) {
										stickyList.expand(headerId);
									} else {
										stickyList.collapse(headerId);
									}
								}
							}
						});

						videoAdapter.clickSizeVideo(new VideoSettingCallBack() {
							@Override
							public void filterVideo(int kind) {
								// The kind is kept in VarHolder for the current session and saved
								// as filter_video, which retriveData reads on the next start.
								VarHolder.kind = kind;
								editor.putInt("filter_video", kind);
								editor.commit();
							}
						});

					}
				});

				imgSettingMore.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						// The more tab holds a single row, the volume-key setting.
						imgSettingCam.setImageResource(R.drawable.ico_34);
						imgSettingVideo.setImageResource(R.drawable.ico_32);
						imgSettingMore.setImageResource(R.drawable.ico_31);
						settingCam = new ArrayList<SettingCam>();
						settingCam.add(new SettingCam("Set volume key as", "Auto"));

						MoreSettingAdapter moreSettingAdapter = new MoreSettingAdapter(
								CameraActivity.this,
								settingCam);
						stickyList.setAdapter(moreSettingAdapter);

						for (int i = 0; i < settingCam.size(); i++) {
							stickyList.collapse(i);
						}

						stickyList.setOnHeaderClickListener(new StickyListHeadersListView.OnHeaderClickListener() {
							@Override
							public void onHeaderClick(StickyListHeadersListView l,
							                          View header,
							                          int itemPosition,
							                          long headerId,
							                          boolean currentlySticky) {
								// Unlike the other two tabs, this one toggles every header, header
								// 0 included.
								if (stickyList.isHeaderCollapsed(headerId)) {
									stickyList.expand(headerId);
								} else {
									stickyList.collapse(headerId);
								}
							}
						});

						moreSettingAdapter.volumeUptoShutter(new VolumeUpShutter() {
							@Override
							public void shutter(boolean enable) {
								// The field changes at once, so onKeyDown uses the new choice
								// without a restart; the saved value is used when onCreate next
								// runs.
								volumeUpShutter = enable;
								editor.putBoolean("volume_up_shutter", enable);
								editor.commit();
							}
						});

					}
				});

				break;

		}
	}

	// fill the settings list with the camera settings

	private void settingForCam(AlertDialog alertDialog) {
		// Eight rows; the list stays the same, and only the expanded header changes.
		settingCam = new ArrayList<SettingCam>();
		settingCam.add(new SettingCam("Image", "Auto"));
		settingCam.add(new SettingCam("White Blance", "Auto"));
		settingCam.add(new SettingCam("ISO", "auto"));
		settingCam.add(new SettingCam("Camera Resolution", "auto"));
		settingCam.add(new SettingCam("Shoot Mode", "auto"));
		settingCam.add(new SettingCam("Touch shutter", "auto"));
		settingCam.add(new SettingCam("Self Timer", "off"));
		settingCam.add(new SettingCam("Focus Mode", "off"));

		final CameraAdapter adapter = new CameraAdapter(this,
				settingCam);
		stickyList.setAdapter(adapter);
		// Collapses header ids 0 through size minus 1, so the list opens fully folded.
		for (int i = 0; i < settingCam.size(); i++) {
			stickyList.collapse(i);
		}

		stickyList.setOnHeaderClickListener(new StickyListHeadersListView.OnHeaderClickListener() {
			@Override
			public void onHeaderClick(StickyListHeadersListView l, View header, int itemPosition, long headerId,
			                          boolean currentlySticky) {
				Log.e("test22", "onHeaderClick");
				// Headers 0, 4 and 5 never toggle. Expanding any other header first collapses all
				// of them, so only one stays open; for example, clicking header 2 while header 6
				// is open leaves only header 2 open.
				if (headerId != 0 && headerId != 4 && headerId != 5) {
					if (stickyList.isHeaderCollapsed(headerId)) {
						for (int i = 0; i < settingCam.size(); i++) {
							stickyList.collapse(i);
						}
						stickyList.expand(headerId);
					} else {
						stickyList.collapse(headerId);
					}
				}
			}
		});

		adapter.setOnItemClickListener(new ClickSetting() {
			@Override
			public void clickWhiteBalance(String kind) {
				// The kind string goes straight to the camera's current parameters (which keep
				// the ISO the dialog set) and is applied immediately. It is also saved for
				// initCamera to use on the next start.
				parameters = mCamera.getParameters();
				parameters.setWhiteBalance(kind);
				mCamera.setParameters(parameters);
				VarHolder.white_blance = kind;
				editor.putString("white_blance", kind);
				editor.commit();
			}
		});

		adapter.setOnItemTimer(new ClickTimer() {
			@Override
			public void clickItemTime(int timer) {
				// takePhoto later uses this saved number as the countdown length, in milliseconds.
				VarHolder.timer = timer;
				editor.putInt("timer", timer);
				editor.commit();
			}
		});

		adapter.setOnItemFocus(new ClickFocusMode() {
			@Override
			public void clickItemFocus(int kind) {
				parameters = mCamera.getParameters();
				// Kinds 1 to 4 select auto, continuous-picture, infinity or fixed focus; any other
				// kind leaves the camera unchanged.
				switch (kind) {
					case 1:
						parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_AUTO);
						mCamera.setParameters(parameters);
						break;

					case 2:
						parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
						mCamera.setParameters(parameters);
						break;

					case 3:
						parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_INFINITY);
						mCamera.setParameters(parameters);
						break;

					case 4:
						parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_FIXED);
						mCamera.setParameters(parameters);
						break;
				}
				// The kind is saved even when it matched no case; initCamera then skips the focus
				// switch on the next start.
				VarHolder.MODE_FOCUS = kind;
				editor.putInt("focus", kind);
				editor.commit();
			}
		});

		adapter.setPictureSize(new ClickSizeVideo() {
			@Override
			public void clickItemSizeVideo(int width, int height) {
				parameters = mCamera.getParameters();
				// Applied to the live camera and saved, but VarHolder's width and height change
				// only when retriveData runs in the next onCreate.
				parameters.setPictureSize(width, height);
				mCamera.setParameters(parameters);
				editor.putInt("width", width);
				editor.putInt("height", height);
				editor.commit();
			}
		});

		adapter.enableTouchShutter(new TouchShutter() {
			@Override
			public void touchShutter(boolean enable) {
				// VarHolder.TOUCH_ENABLE is read by the frTouch listener on every touch, so the
				// change works at once.
				VarHolder.TOUCH_ENABLE = enable;
				editor.putBoolean("key_touch_enable", enable);
				editor.commit();
			}
		});

	}

	private View.OnClickListener btn_camera_filter_close_listener = new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			closeFilter();
		}
	};


	/**
	 * Needs mMagicCameraDisplay from initMagicPreview, because FilterLayoutUtils receives it.
	 */
	private void initFilterLayout() {
		mFilterLayout = (LinearLayout) findViewById(R.id.layout_filter_tab);
		btnFilter = (ImageButton) findViewById(R.id.btn_camera_filter);
		btnFilter.setOnClickListener(btn_camera_filter_listener);

		View v = findViewById(R.id.btn_camera_closefilter);
		v.setOnClickListener(btn_camera_filter_close_listener);

		btnShutter = (ImageView) findViewById(R.id.btn_camera_shutter);
		btnShutter.setOnClickListener(btn_camera_shutter_listener);

		findViewById(R.id.btn_camera_album).setOnClickListener(btn_camera_album_listener);

		FilterLayoutUtils mFilterLayoutUtils = new FilterLayoutUtils(this, mMagicCameraDisplay);
		mFilterLayoutUtils.init();

		// Shows the last saved photo as soon as the screen is built.
		updateUI();
	}

	// update image thumb Image view

	public void updateUI() {
		SharedPreferences mDataLoad = getPreferences(MODE_PRIVATE);

		String loadData = mDataLoad.getString("THUMB", "");
		// VarHolder.STRING_URI gets the same path, so other code can reach the last photo.
		VarHolder.STRING_URI = loadData;

		Log.d(TAG, "updateUI: " + loadData);

		// The album button doubles as the thumbnail of the last photo.
		imgThumb = (ImageView) findViewById(R.id.btn_camera_album);
		if (loadData != "") {
			imgThumb.setImageBitmap(ConvertUtils.loadBitmapFromPath(loadData, null));
		}
	}

	// click camera

	private void takePhoto() {

		// The dialog is not cancellable, so it stays up until onSaved dismisses it.
		kProgressHUD = KProgressHUD.create(CameraActivity.this)
				.setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
				.setLabel("Please wait")
				.setDetailsLabel("Saving...")
				.setCancellable(false)
				.setAnimationSpeed(2)
				.setDimAmount(0.7f);

		// A nonzero timer runs a countdown, ticking once a second, and captures in onFinish; zero
		// captures immediately.
		if (VarHolder.timer != 0) {
			txtCount.setVisibility(View.VISIBLE);
			new CountDownTimer(VarHolder.timer, 1000) {
				@Override
				public void onTick(long millisUntilFinished) {
					// Integer division drops the fraction: 2999 ms left is shown as 2.
					txtCount.setText(Integer.toString((int) (millisUntilFinished / 1000)));
				}

				@Override
				public void onFinish() {
					txtCount.setVisibility(View.GONE);
					kProgressHUD.show();
					// Each capture gets a new output file from Constants.getOutputMediaFile.
					mMagicCameraDisplay.onTakePicture(Constants.getOutputMediaFile(),
							onPictureSave, null);
				}
			}.start();
		} else {
			kProgressHUD.show();
			mMagicCameraDisplay.onTakePicture(Constants.getOutputMediaFile(), onPictureSave
					, null);
		}
	}

	// short cut for save image
	public void saveImage() {
		imageFile = Constants.getOutputMediaFile();
		// Shows the kProgressHUD that an earlier takePhoto call created; this method does not
		// build one itself.
		kProgressHUD.show();
		mMagicCameraDisplay.onTakePicture(imageFile, onPictureSave, null);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {

		if (keyCode == KeyEvent.KEYCODE_VOLUME_UP) {
			Log.d("test6", "KEYCODE_VOLUME_UP");
			// Only when the volume-up shutter is on is the key consumed with true; otherwise it
			// falls through to return false and the system handles it.
			if (volumeUpShutter) {
				takePhoto();
				return true;
			}
		} else if (keyCode == KeyEvent.KEYCODE_BACK) {
			Log.e("test41", "KEYCODE_BACK");
			// Back shows the rating dialog at once; each of its four listeners calls finish, so
			// leaving the screen goes through this dialog.
			FiveStarsDialog fiveStarsDialog = new FiveStarsDialog(this, "");

			fiveStarsDialog.setForceMode(false)
					.setUpperBound(3)
					.setNegativeReviewListener(new NegativeReviewListener() {
						@Override
						public void onNegativeReview(int i) {
							Log.e("test41", "onNegativeReview");
							finish();
						}
					})
					.setReviewListener(new ReviewListener() {
						@Override
						public void onReview(int i) {
							Log.e("test41", "onReview : " + i);
							finish();
						}
					})
					.listenDisableShow(new DisableShow() {
						@Override
						public void disableShow() {
							Log.e("test41", "disableShow");
							finish();
						}
					})
					.setClickButtonDialog(new ClickButtonDialog() {
						@Override
						public void clickButtonDialog(int kind) {
							finish();
						}
					})
					.showAfter(0);
		}
		// Returning false lets the system go on handling the key; for back that reaches
		// onBackPressed, which does nothing here.
		return false;
	}


	// method close filter layout

	private void closeFilter() {
		// Mirrors the open animation: slides from 0 down by the strip's height, then hides it.
		ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(
				mFilterLayout, "translationY", 0, mFilterLayout.getHeight());

		objectAnimator.setDuration(200);
		objectAnimator.addListener(new Animator.AnimatorListener() {

			@Override
			public void onAnimationStart(Animator animation) {
			}

			@Override
			public void onAnimationRepeat(Animator animation) {
			}

			@Override
			public void onAnimationEnd(Animator animation) {
				mFilterLayout.setVisibility(View.INVISIBLE);
				findViewById(R.id.btn_camera_shutter).setClickable(true);
			}

			@Override
			public void onAnimationCancel(Animator animation) {
				// A cancelled slide also hides the strip and makes the shutter clickable again, so
				// the shutter cannot stay disabled.
				mFilterLayout.setVisibility(View.INVISIBLE);
				findViewById(R.id.btn_camera_shutter).setClickable(true);
			}
		});
		objectAnimator.start();
	}

	private void initMagicPreview() {
		GLSurfaceView glSurfaceView = (GLSurfaceView) findViewById(R.id.glsurfaceview_camera);
		// The GL view is sized to the full display size that initConstants read.
		FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(Constants.mScreenWidth,
				Constants.mScreenHeight);
		glSurfaceView.setLayoutParams(layoutParams);
		mMagicCameraDisplay = new MagicCameraDisplay(this, glSurfaceView);
	}


	@Override
	protected void onPause() {
		super.onPause();
		// The null checks only matter if a lifecycle call arrives before initMagicPreview has set
		// the display.
		if (mMagicCameraDisplay != null) {
			mMagicCameraDisplay.onPause();
		}

	}


	@Override
	protected void onResume() {
		super.onResume();
		if (mMagicCameraDisplay != null) {
			mMagicCameraDisplay.onResume();
			// Refreshes mCamera after the display resumes, so the settings callbacks act on the
			// current camera object.
			mCamera = CameraEngine.getCamera();
		}
	}


	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (mMagicCameraDisplay != null) {
			mMagicCameraDisplay.onDestroy();
		}
	}

	/**
	 * Back key handling happens in onKeyDown, which shows the rating dialog.
	 */
	@Override
	public void onBackPressed() {
	}

	private void initConstants() {
		Point size = new Point();
		// getRealSize gives the whole display, including any area taken by system bars.
		getWindowManager().getDefaultDisplay().getRealSize(size);
		Constants.mScreenWidth = size.x;
		Constants.mScreenHeight = size.y;
	}

	// load the image albums from the media store

	private void getAlbum() {
		// Only the image id, bucket id and bucket name are queried, with no filter or sort order.
		String columns[] = new String[]{MediaStore.Images.Media._ID,
				MediaStore.Images.Media.BUCKET_ID, MediaStore.Images.Media.BUCKET_DISPLAY_NAME};
		Uri images = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
		Cursor cur = CameraActivity.this.getContentResolver().query(images, columns,
				null,
				null, null);
		int count = 0;
		ArrayList<String> dirPaths = new ArrayList<String>();

		mAlbumsList.clear();

		if (cur != null) {
			// Keeps the first row seen for each bucket id as that album, with its name and its
			// image id as cover; later rows of the same bucket only raise count. For example,
			// buckets A, A, B give two albums and a count of 1.
			while (cur.moveToNext()) {
				Album album = new Album();
				int bucketIdIndex = cur.getColumnIndex(MediaStore.Images.Media.BUCKET_ID);
				album.id = cur.getString(bucketIdIndex);
				if (dirPaths.contains(album.id)) {
					count += 1;
				} else {
					int bucketNameIndex = cur.getColumnIndex(
							MediaStore.Images.Media.BUCKET_DISPLAY_NAME);
					album.name = cur.getString(bucketNameIndex);

					if (album.name == "ZenCamera") {
					}
					int coverIndex = cur.getColumnIndex(MediaStore.Images.Media._ID);
					album.coverID = cur.getLong(coverIndex);

					mAlbumsList.add(album);
					dirPaths.add(album.id);
				}
			}
			cur.close();
		}

	}

	private void retriveCamera() {
		// Runs the display's onResume before reading CameraEngine.getCamera, then caches that
		// camera's parameters.
		mMagicCameraDisplay.onResume();
		mCamera = CameraEngine.getCamera();
		parameters = mCamera.getParameters();
	}

	private void initCamera() {
		mCamera = CameraEngine.getCamera();
		parameters = mCamera.getParameters();
		// Auto focus is written into parameters first; it reaches the camera with the next
		// setParameters call, even if MODE_FOCUS matches no case below.
		parameters.setFocusMode("auto");
		// Both sizes must differ from -1, the default retriveData uses when nothing was saved.
		if (VarHolder.HEIGH_SIZE != -1 && VarHolder.WIDTH_SIZE != -1) {
			parameters.setPictureSize(VarHolder.WIDTH_SIZE, VarHolder.HEIGH_SIZE);
			mCamera.setParameters(parameters);
		}
		// Same mapping as the focus callback: 1 to 4 select auto, continuous-picture, infinity or
		// fixed.
		switch (VarHolder.MODE_FOCUS) {
			case 1:
				parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_AUTO);
				mCamera.setParameters(parameters);
				break;

			case 2:
				parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
				mCamera.setParameters(parameters);
				break;

			case 3:
				parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_INFINITY);
				mCamera.setParameters(parameters);
				break;

			case 4:
				parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_FIXED);
				mCamera.setParameters(parameters);
				break;
		}
		// The last setParameters commits the saved white balance together with every value set
		// above.
		parameters.setWhiteBalance(VarHolder.white_blance);
		mCamera.setParameters(parameters);
	}
}
