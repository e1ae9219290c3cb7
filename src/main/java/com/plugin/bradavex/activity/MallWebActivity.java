/*
 * A full-screen in-app browser that reads a URL from the starting Intent's "URL" extra and loads
 * it into a MallWebView with JavaScript enabled, overlaid with a load progress bar and three
 * buttons. The layout and every view are looked up by name at runtime through ResourceUtil, so the
 * "mall_web" layout must contain views with those ids. The WebViewClient and WebChromeClient drive
 * the progress bar, and the view's scroll listener toggles the back-to-top button. The other two
 * buttons close the activity or step back in the page history.
 */
package com.plugin.bradavex.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.ConsoleMessage;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ProgressBar;

import com.cyletix.utils.ResourceUtil;

/**
 * 商城
 */
public class MallWebActivity extends Activity{
    private String url;
    /**
     * WebView
     */
    private MallWebView webview;
    /**
     * 回到上一个Activity
     */
    private Button back_to_front_activity;
    /**
     * 回到上一个page
     */
    private Button back_to_front_page;
    /**
     * 回到顶部
     */
    private Button back_to_top;
    /**
     * 加载进度
     */
    private ProgressBar bar;
    /**
     * create
     */
    @SuppressLint("SetJavaScriptEnabled")
	@Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before content is added, or Android throws, so both
        // window calls come before setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);//隐藏标题栏
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);//全屏
        // A missing "URL" extra leaves url null; then no page is loaded, but the buttons and
        // listeners are still set up.
        url = getIntent().getExtras().getString("URL");
        setContentView(ResourceUtil.getLayoutId(this,"mall_web"));
        /**
         * 获取WebView
         */
        webview = (MallWebView)findViewById(ResourceUtil.getId(this,"webview"));

        /**
         * 获取按钮
         */
        back_to_front_activity = (Button)findViewById(ResourceUtil.getId(this,"back_to_front_activity"));
        back_to_front_page = (Button)findViewById(ResourceUtil.getId(this,"back_to_front_page"));
        back_to_top = (Button)findViewById(ResourceUtil.getId(this,"back_to_top"));
        /**
         * 获取进度条
         */
        bar = (ProgressBar)findViewById(ResourceUtil.getId(this,"webProgress"));
        /**
         * 设置支持JavaScript
         */
        webview.getSettings().setJavaScriptEnabled(true);

        /**
         * 监听页面滚动，滚动时显示回到顶部按钮，到顶部时隐藏
         */
        webview.setOnScrollChangeListener(new MallWebView.OnScrollChangeListener() {
            @Override
            public void onScrollChanged(int l, int t, int oldl, int oldt) {
                // Fires on every scroll change, so the button reappears as soon as the page moves
                // in either direction.
                back_to_top.setVisibility(View.VISIBLE);
            }

            @Override
            public void onPageTop(int l, int t, int oldl, int oldt) {
                // INVISIBLE keeps the button's space in the layout rather than collapsing it.
                back_to_top.setVisibility(View.INVISIBLE);
            }

            // Reaching the bottom of the page has no effect here.
            @Override
            public void onPageEnd(int l, int t, int oldl, int oldt) {

            }
        });

        /**
         * 需要打开的URL
         */
        if(url!=null){
        	 /**
             * 显示页面
             */
            webview.loadUrl(url);
            // Only the URL is logged, at error level, under the tag "BradavexSDK".
            Log.e("BradavexSDK","Load:==>"+url);
        }


        /**
         * 页面开始加载时显示进度条
         */
        webview.setWebViewClient(new WebViewClient(){
            // Setting any WebViewClient makes links open inside this WebView instead of being
            // handed to an external browser.
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                bar.setVisibility(View.VISIBLE);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                // GONE frees the bar's space once a page is loaded; it returns on the next
                // onPageStarted, for example after following a link or going back.
                bar.setVisibility(View.GONE);
            }
        });

        /**
         * 监听网页加载进度
         */
        webview.setWebChromeClient(new WebChromeClient(){
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // newProgress runs from 0 to 100, matching ProgressBar's default max of 100, so no
                // scaling is needed.
                bar.setProgress(newProgress);
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
            }

            // Returning true marks each console message as handled, so WebView does not pass page
            // scripts' console output to the log.
            @Override
            public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
                //屏蔽JavaScript控制台输出
                return true;
            }
        });

        /**
         * 返回上一个Activity
         */
        back_to_front_activity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Finishing returns to whichever activity started this one, and the WebView's
                // history goes with it.
                finish();
            }
        });

        /**
         * 返回顶部
         */
        back_to_top.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Jumps straight to the top without animation.
                webview.scrollTo(0,0);
            }
        });

        /**
         * 返回上一页
         */
        back_to_front_page.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Steps back in the WebView's own page history, not in the activity stack.
                webview.goBack();
            }
        });
    }


}
