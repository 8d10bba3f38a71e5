package com.evlario.old.manager;

import android.text.TextUtils;

import com.evlario.old.CommonLoadingListener;
import com.evlario.old.CommonUtil;
import com.evlario.old.LogUtil;
import com.evlario.old.domain.beans.shared.SharedMessageModel;
import com.evlario.old.utils.common.cache.SharedUrlCache;
import com.lzy.okhttputils.OkHttpUtils;
import com.lzy.okhttputils.callback.StringCallback;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.Request;
import okhttp3.Response;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class SharedMessageManager {

    private static SharedMessageManager sInst;

    public static SharedMessageManager getInst() {
        if (sInst == null) {
            synchronized (SharedMessageManager.class) {
                if (sInst == null) {
                    sInst = new SharedMessageManager();
                }
            }
        }

        return sInst;
    }

    private SharedMessageManager() {
    }

    public void generateSharedMessage(String originUrl, final CommonLoadingListener<SharedMessageModel> listener) {
        // A null or empty URL returns without ever calling the listener.
        if (TextUtils.isEmpty(originUrl)) return;

        try {
            // 添加http前缀
            final String url = originUrl.toLowerCase().startsWith("http") ? originUrl : "http://" + originUrl;

            // 从缓存查找
            final SharedMessageModel cache = SharedUrlCache.getInst().get(url);
            // A cache hit answers synchronously on the caller's thread, with no network request.
            if (cache != null) {
                if (listener != null) {
                    listener.onResponse(cache);
                }
                return;
            }

            // 从网络获取
            OkHttpUtils.get(url).execute(new StringCallback() {
                @Override
                public void onResponse(boolean isFromCache, final String response, Request request, Response response1) {
                    // Parsing runs on Schedulers.io() so regex and Jsoup work stays off the main
                    // thread. observeOn brings the result back to the main thread for the
                    // listener.
                    Observable.just(response)
                            .subscribeOn(Schedulers.io())
                            .map(new Func1<String, SharedMessageModel>() {
                                @Override
                                public SharedMessageModel call(String response) {
                                    // 微信文章解析
                                    String title = getWeChatMatchText(response, "var msg_title = \"(.+)\";");
                                    // Description and image come only from the WeChat patterns, so
                                    // they stay null for ordinary pages.
                                    String des = getWeChatMatchText(response, "var msg_desc = \"(.+)\";");
                                    String image = getWeChatMatchText(response, "var msg_cdn_url = \"(.+)\";");

                                    // 通用文章解析
                                    if (TextUtils.isEmpty(title)) {
                                        // Used only when the WeChat title is missing or empty.
                                        title = getUrlTitle(response);
                                    }

                                    SharedMessageModel model = new SharedMessageModel();
                                    model.setUrl(url);
                                    model.setTitle(title);
                                    model.setDes(des);
                                    model.setImage(image);
                                    // Caching under the normalized URL lets a later call with or
                                    // without the scheme skip the download.
                                    SharedUrlCache.getInst().put(url, model);

                                    return model;
                                }
                            })
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new Action1<SharedMessageModel>() {
                                @Override
                                public void call(SharedMessageModel model) {
                                    if (listener != null) {
                                        listener.onResponse(model);
                                    }
                                }
                            }, CommonUtil.ACTION_EXCEPTION);
                }
            });
        } catch (Exception e) {
            // Catches only exceptions thrown while setting up the request; failures inside the Rx
            // chain go to CommonUtil.ACTION_EXCEPTION.
            LogUtil.exception(e);
        }
    }

    private String getWeChatMatchText(String target, String expression) {
        // find() takes the first match. Because "." stops at line breaks, the greedy (.+) reaches
        // the last "; on that line.
        Matcher matcher = Pattern.compile(expression, Pattern.CASE_INSENSITIVE).matcher(target);
        if (matcher.find()) {
            String targetText = matcher.group();

            // 去掉开头的引号和结尾的 ";
            String stepIndex = targetText.substring(targetText.indexOf("\"") + 1);
            // For a match of var msg_title = "Hello";, cutting after the first quote leaves
            // Hello"; and dropping the last two characters gives Hello.
            return stepIndex.substring(0, stepIndex.length() - 2);
        }
        return null;
    }

    /**
     * Jsoup's title() returns an empty string when the page has no title element.
     */
    private String getUrlTitle(String responseHtml) {
        //设置Document对象
        Document doc = Jsoup.parse(responseHtml);

        //获取网页标题
        return doc.title();
    }

}
