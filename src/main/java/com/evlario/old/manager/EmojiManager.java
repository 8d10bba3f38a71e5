/*
 * Keeps the locally stored custom emoji packages and their emojis in step with the server. The
 * package list is fetched when none is stored, or on demand. A changed list replaces the stored
 * packages and is posted on the event bus, and four seconds later each package with no stored
 * emojis has its emojis fetched. A package's emoji fetch replaces that package's stored emojis,
 * posts an event and records timestamps that autoRequestEmoji uses to allow at most one fetch per
 * two hours. Database work runs on the RxJava io scheduler.
 */
package com.evlario.old.manager;

import android.os.Bundle;

import com.evlario.old.CommonUtil;
import com.evlario.old.EventBusManager;
import com.evlario.old.domain.dbflow.dao.EmojiDao;
import com.evlario.old.domain.dbflow.model.ChatEmoji;
import com.evlario.old.domain.dbflow.model.EmojiGroup;
import com.evlario.old.domain.request.GetCustomEmojiPackagesRequest;
import com.evlario.old.domain.request.GetCustomEmojisRequest;
import com.evlario.old.domain.response.GetCustomEmojiPackagesResponse;
import com.evlario.old.domain.response.GetCustomEmojisResponse;
import com.evlario.old.event.ChatEmojiEvent;
import com.evlario.old.event.EmojiGroupEvent;
import com.evlario.old.utils.network.RequestHandler;
import com.evlario.old.utils.network.TicksUtil;

import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class EmojiManager {
    private static EmojiManager sInst;

    /**
     * Lazily creates the single instance; the second null check inside the lock stops two threads
     * that both passed the first check from each creating one.
     */
    public static EmojiManager getInst() {
        if (sInst == null) {
            synchronized (EmojiManager.class) {
                if (sInst == null)
                    sInst = new EmojiManager();
            }
        }
        return sInst;
    }

    private EmojiManager() {
    }

    public void autoLoadEmojiPackages() {
        // The empty string only carries the work onto the io scheduler, so the database read in
        // the filter stays off the calling thread; the request is sent only when no groups are
        // stored.
        Observable.just("")
                .subscribeOn(Schedulers.io())
                .filter(new Func1<String, Boolean>() {
                    @Override
                    public Boolean call(String q) {
                        List<EmojiGroup> groups = EmojiDao.getInst().getEmojiGroup();
                        return groups == null || groups.size() == 0;
                    }
                })
                .subscribe(new Action1<String>() {
                    @Override
                    public void call(String data) {
                        requestEmojiPackage();
                    }
                }, CommonUtil.ACTION_EXCEPTION);
    }

    /**
     * Callers can use this directly to force a refresh, whereas autoLoadEmojiPackages only calls
     * it when the store is empty.
     */
    public void requestEmojiPackage() {
        final GetCustomEmojiPackagesRequest request = new GetCustomEmojiPackagesRequest();
        request.init();
        new RequestHandler<GetCustomEmojiPackagesResponse>()
                .operation(79)
                .request(request)
                .exec(GetCustomEmojiPackagesResponse.class, new RequestHandler.RequestListener<GetCustomEmojiPackagesResponse>() {
                    @Override
                    public void onResponse(final GetCustomEmojiPackagesResponse response, Bundle requestData) {
                        Observable.just(0)
                                .subscribeOn(Schedulers.io())
                                .subscribe(new Action1<Integer>() {
                                    @Override
                                    public void call(Integer data) {
                                        // Storage and events happen only when the server's modify
                                        // time differs from the Ticks the request carried, so an
                                        // unchanged list leaves the database and listeners
                                        // untouched.
                                        if (response.LastModifyTime != request.Ticks) {
                                            // -1 marks the package list itself rather than a single package
                                            TicksUtil.setEmojiTick(-1, response.LastModifyTime);
                                            List<EmojiGroup> groupList = response.Packages;
                                            // Removing before saving keeps packages the server no
                                            // longer returns from lingering in the store.
                                            EmojiDao.getInst().removePackages();
                                            EmojiDao.getInst().savePackageList(groupList);
                                            EventBusManager.getInstance().post(new EmojiGroupEvent(groupList));

                                            if (response.Packages != null && response.Packages.size() > 0) {
                                                // The delay shifts every emission by the same four
                                                // seconds, so all packages are checked together
                                                // after that pause rather than one by one.
                                                // autoLoadEmojis then skips any package that already
                                                // has stored emojis.
                                                Observable.from(response.Packages)
                                                        .delay(4, TimeUnit.SECONDS)
                                                        .subscribeOn(Schedulers.io())
                                                        .subscribe(new Action1<EmojiGroup>() {
                                                            @Override
                                                            public void call(EmojiGroup emojiGroup) {
                                                                autoLoadEmojis(emojiGroup.Id);
                                                            }
                                                        });
                                            }
                                        }
                                    }
                                }, CommonUtil.ACTION_EXCEPTION);

                    }
                });
    }

    /**
     * Mirrors autoLoadEmojiPackages for a single package: it reads that package's emojis on the io
     * scheduler and requests them only when none are stored.
     */
    private void autoLoadEmojis(final int packageId) {
        Observable.just(packageId)
                .subscribeOn(Schedulers.io())
                .filter(new Func1<Integer, Boolean>() {
                    @Override
                    public Boolean call(Integer q) {
                        List<ChatEmoji> emojis = EmojiDao.getInst().getEmoji(packageId);
                        return emojis == null || emojis.size() == 0;
                    }
                })
                .subscribe(new Action1<Integer>() {
                    @Override
                    public void call(Integer data) {
                        requestEmoji(packageId);
                    }
                }, CommonUtil.ACTION_EXCEPTION);
    }

    public void autoRequestEmoji(int packageId) {
        // This tick holds the server's LastModifyTime saved by requestEmoji, and it is compared
        // here against the local clock.
        long emojiTick = TicksUtil.getEmojiTick(packageId);
        long now = System.currentTimeMillis();
        // skip if refreshed within the last two hours
        if (now - emojiTick < 7200000L) {
            return;
        }
        // A second timestamp holding the local time of the last stored fetch, written in
        // requestEmoji under the same key.
        emojiTick = TicksUtil.getTicks("GetEmojiTick:" + packageId);
        if (now - emojiTick < 7200000L) {
            return;
        }
        requestEmoji(packageId);
    }

    public void requestEmoji(final int packageId) {
        final GetCustomEmojisRequest request = new GetCustomEmojisRequest();
        request.init();
        // The package id is set after init, so the request carries it whatever init does.
        request.PackageId = packageId;
        new RequestHandler<GetCustomEmojisResponse>()
                .operation(78)
                .request(request)
                .exec(GetCustomEmojisResponse.class, new RequestHandler.RequestListener<GetCustomEmojisResponse>() {
                    @Override
                    public void onResponse(final GetCustomEmojisResponse response, Bundle requestData) {
                        Observable.just(0)
                                .subscribeOn(Schedulers.io())
                                .subscribe(new Action1<Integer>() {
                                    @Override
                                    public void call(Integer data) {


                                        // The same unchanged-data check as the package list; when
                                        // it fails, neither tick is updated, so autoRequestEmoji
                                        // may fetch again on its next call.
                                        if (response.LastModifyTime != request.Ticks) {
                                            TicksUtil.setEmojiTick(packageId, response.LastModifyTime);
                                            TicksUtil.setTicks("GetEmojiTick:" + packageId, System.currentTimeMillis());
                                            List<ChatEmoji> emojis = response.Emojis;
                                            EmojiDao.getInst().removePackage(packageId);
                                            // Each emoji is stamped with the requested package id
                                            // before saving, so a later getEmoji(packageId) finds
                                            // them. A null or empty list skips the loop but is
                                            // still passed to saveEmojiList and posted.
                                            if (emojis != null && emojis.size() > 0) {
                                                for (ChatEmoji emoji : emojis) {
                                                    emoji.PackageId = packageId;
                                                }
                                            }
                                            EmojiDao.getInst().saveEmojiList(emojis);
                                            EventBusManager.getInstance().post(new ChatEmojiEvent(emojis));
                                        }
                                    }
                                }, CommonUtil.ACTION_EXCEPTION);
                    }
                });
    }


}
