/*
 * Shows one of a few fixed web pages full screen. The page is chosen by a preset passed under
 * EXTRA_PRESET and looked up in a static map filled once when the class loads. A missing extra
 * falls back to the introduction page. finish tears the web view down before the activity goes,
 * and onResume turns web view timers back on.
 */
package com.dallatix.simplr.ui.setting;

import android.app.Activity;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.analytics.tracking.SessionTracker;
import com.dallatix.simplr.R;
import com.dallatix.simplr.service.SystemService;

import java.util.HashMap;

public class WebViewActivity extends Activity {

	/**
	 * Filled only in the static initializer and private, so every instance shares it and nothing
	 * changes it afterwards.
	 */
	private static final HashMap<WebViewPreset, String> presetUrls;

	ProgressBar progressBar;

	private WebView webView;

	private LinearLayout container;

	@Override
	public void finish ()
	{
		// The container is emptied before the web view is cleared and destroyed, and the field is
		// nulled at the end.
		container.removeAllViews();
		webView.clearHistory();
		// 销毁时清除缓存
		webView.clearCache(false);
		// Loading a blank page drops the shown content before destroy.
		webView.loadUrl("about:blank");
		webView.freeMemory();
		webView.pauseTimers();
		webView.destroy();
		webView = null;
		super.finish();
	}

	@Override
	protected void onCreate (Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		// Hides the status bar for this window.
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		getActionBar().setDisplayHomeAsUpEnabled(true);
		setContentView(R.layout.activity_web_view);

		// Null when the intent carries no such extra.
		WebViewPreset preset = (WebViewPreset) this.getIntent().getSerializableExtra(EXTRA_PRESET);

		if (preset == null) {
			preset = WebViewPreset.PRESET_INTRODUCTION;
		}

		String url = presetUrls.get(preset);

		container = (LinearLayout) findViewById(R.id.container);
		progressBar = (ProgressBar) findViewById(R.id.progress_bar);
		// A maximum of 100 matches WebView's 0 to 100 progress scale.
		progressBar.setMax(100);

		webView = (WebView) findViewById(R.id.client);
		// The chrome client gets this activity, which owns progressBar.
		webView.setWebChromeClient(new WebViewChromeClient(this));
		webView.loadUrl(url);
	}

	@Override
	public boolean onOptionsItemSelected (MenuItem item)
	{
		switch (item.getItemId()) {
			case android.R.id.home:
				finish();
				return true;
			default:
				return super.onOptionsItemSelected(item);
		}
	}

	@Override
	public void onPause ()
	{
		super.onPause();
		SessionTracker.onPause(this);
	}

	@Override
	public void onResume ()
	{
		super.onResume();
		// Timers are process-wide and paused on finish, so turn them back on here.
		webView.resumeTimers();
		SessionTracker.onResume(this);
	}

	public static final String EXTRA_PRESET = "com.dallatix.simplr.EXTRA_PRESET";

	static {
		presetUrls = new HashMap<WebViewPreset, String>();
		SystemService.getInstance();
		presetUrls.put(WebViewPreset.PRESET_LICENSE,
				"https://static.example/common/html/terms.html");
		SystemService.getInstance();
		presetUrls.put(WebViewPreset.PRESET_INTRODUCTION,
				"https://static.example/common/html/introduction.html");
		SystemService.getInstance();
		presetUrls.put(WebViewPreset.PRESET_Q_A,
				"https://static.example/common/html/qa.html");
	}
}
