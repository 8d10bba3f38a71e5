/*
 * A square ViewGroup that shows one avatar or a grid of member avatars, capped by a
 * resource-defined count, and draws the result through BitmapUtil.toRoundBitmap. setTarget picks
 * either a single-user lookup or a group-member lookup; each one works on the io scheduler and
 * returns to the main thread. Both paths end in setImagesData, which trims the URL list, reuses or
 * creates cached ImageViews, and requests layout. The tag_bean view tag holds the latest target,
 * so a late result for an older target is dropped unless tag checks are off. onLayout binds each
 * child to its URL through the adapter and places it with a fixed pattern for the current count.
 */
package com.evlario.old.ui.common.groupimageview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.alibaba.fastjson.JSONArray;
import com.evlario.comm.R;
import com.evlario.old.CommonLoadingListener;
import com.evlario.old.CommonUtil;
import com.evlario.old.domain.dbflow.dao.ConversationDao;
import com.evlario.old.domain.dbflow.dao.UserInfoDao;
import com.evlario.old.domain.dbflow.model.UserInfo;
import com.evlario.old.manager.GroupManager;
import com.evlario.old.utils.common.BitmapUtil;
import com.evlario.old.utils.ui.UserInfoHelper;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class AvatarView extends ViewGroup {

    /**
     * URLs currently shown, in child order. It is null until the first setImagesData call. New
     * lists are compared against it to skip redundant work, and its size sets how many children
     * layout positions.
     */
    private List<String> mImgDataList;
    /**
     * Position-indexed cache of ImageViews that only grows. Views removed from the group stay here
     * and are reused when the tile count rises again.
     */
    private List<ImageView> mImageViewList = new ArrayList<>();
    /**
     * Side of the square from the last onMeasure; dispatchDraw sizes its offscreen bitmap with it.
     */
    private int mWidth;
    /**
     * Pixel gap left between tiles in every layout pattern.
     */
    private int mGap;
    private Paint mPaint;
    /**
     * Drawable resource put on each ImageView as tag_default before its URL is shown;
     * setAvatar(String, int) replaces it for all later loads.
     */
    private int mDefaultAvatar;
    /**
     * When true, async user and group results are applied only if tag_bean still names their
     * target.
     */
    private boolean mIsUseTag = true;

    private GroupAvatarAdapter<String> mAdapter = new GroupAvatarAdapter<String>() {
        @Override
        protected void onDisplayImage(Context context, ImageView imageView, String url) {
            imageView.setTag(R.id.tag_default, mDefaultAvatar);
            UserInfoHelper.showAvatar(url, imageView);
        }

        // Delegates to the base version, so each tile is a CENTER_CROP ImageView.
        @Override protected ImageView generateImageView(Context context) {
            return super.generateImageView(context);
        }
    };
    private String mTargetId;

    public AvatarView(Context context) {
        this(context, null);
    }

    public AvatarView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AvatarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        mGap = 1;
        mPaint = new Paint();
        mPaint.setAntiAlias(true);
        mDefaultAvatar = R.drawable.head_personal_square;
    }

    /**
     * Takes the smaller of the two resolved sides, so the view is always square. For example,
     * EXACTLY 300 wide and AT_MOST 150 high resolves to min(200,150)=150 high, giving 150x150.
     */
    @Override protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        int width = measureWidth(widthMeasureSpec);
        int height = measureHeight(heightMeasureSpec);

        final int size = Math.min(width, height);
        mWidth = size;
        setMeasuredDimension(size, size);
    }

    /**
     * Uses 200 px as the preferred size. UNSPECIFIED gives 200, AT_MOST caps 200 at the offered
     * size (AT_MOST 120 gives 120, AT_MOST 500 gives 200), and EXACTLY takes the offered size.
     */
    private int measureWidth(int measureSpec) {
        int mode = MeasureSpec.getMode(measureSpec);
        int value = MeasureSpec.getSize(measureSpec);

        int width = 200;
        switch (mode) {
            case MeasureSpec.UNSPECIFIED:
                width = 200;
                break;
            case MeasureSpec.AT_MOST:
                width = Math.min(200, value);
                break;
            case MeasureSpec.EXACTLY:
                width = value;
                break;
        }

        return width;
    }

    /**
     * Same rules as measureWidth, applied to the height spec.
     */
    private int measureHeight(int measureSpec) {
        int mode = MeasureSpec.getMode(measureSpec);
        int value = MeasureSpec.getSize(measureSpec);

        int height = 200;
        switch (mode) {
            case MeasureSpec.UNSPECIFIED:
                height = 200;
                break;
            case MeasureSpec.AT_MOST:
                height = Math.min(200, value);
                break;
            case MeasureSpec.EXACTLY:
                height = value;
                break;
        }

        return height;
    }

    @Override protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        layoutChildrenView(left, top, right, bottom);
    }

    // 目标变化时重置为默认头像
    public void reset(String conversationId) {
        // Only a change of target clears the view. The null list becomes one default tile, and
        // setAvatarList marks the type -1, so nothing is saved. tag_bean is left untouched.
        if (!TextUtils.equals(mTargetId, conversationId)) {
            setAvatarList(conversationId, null);
        }
    }

    /**
     * With tags off, every late result is applied, even one for a target replaced since.
     */
    public void setTagEnabled(boolean isTagEnabled) {
        mIsUseTag = isTagEnabled;
    }

    public void setTarget(final String targetId, int targetType) {
        mTargetId = targetId;
        mTargetType = targetType;
        // The tag records the latest target so a user or group load that finishes late can tell
        // whether the view still shows that target.
        setTag(R.id.tag_bean, targetId);
        // Type 2 takes the group path; any other value is treated as a single user.
        if (mTargetType == 2) {
            setGroupId(targetId);
        } else {
            setUserId(targetId);
        }
    }

    private int mTargetType;

    /**
     * Reads the user row on the io scheduler. A user with an image shows that single URL; a
     * missing user or an empty image shows the default tile. Both go through setAvatarList, which
     * resets mTargetType to -1, so this path never writes to ConversationDao.
     */
    private void setUserId(final String targetId) {
        Observable.just(targetId)
            .subscribeOn(Schedulers.io())
            .map(new Func1<String, UserInfo>() {
                @Override public UserInfo call(String s) {
                    return UserInfoDao.getInst().selectWithId(s);
                }
            })
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new Action1<UserInfo>() {
                @Override public void call(UserInfo userInfo) {
                    Object bean = getTag(R.id.tag_bean);
                    // The tag is cast to String here, while the group path compares it with
                    // equals.
                    if (mIsUseTag && !TextUtils.equals(targetId, (String) bean)) {
                        return;
                    }
                    if (userInfo != null && !TextUtils.isEmpty(userInfo.Image)) {
                        // The user's UserID, not the requested targetId, becomes mTargetId here.
                        setAvatar(userInfo.UserID, userInfo.Image);
                    } else {
                        setAvatarList(targetId, null);
                    }
                }
            }, CommonUtil.ACTION_EXCEPTION);
    }

    /**
     * Shows a single tile whose URL entry is null, with the target cleared.
     */
    public void showDefault() {
        setAvatar(null, null);
    }

    /**
     * On a non-empty response, collects each member's Image into a JSONArray on io and applies it
     * on the main thread. A null or empty response leaves the view as it is. setImagesData is
     * called directly, so mTargetType stays 2 and the list gets saved.
     */
    private void setGroupId(final String groupId) {
        int max = getResources().getInteger(R.integer.max_count_group_avatar_item);
        GroupManager.getInstance().getUserInfoListById(groupId, max, new CommonLoadingListener<List<UserInfo>>() {
            @Override public void onResponse(List<UserInfo> response) {
                if (response != null && response.size() > 0) {
                    Observable.just(response)
                        .subscribeOn(Schedulers.io())
                        .map(new Func1<List<UserInfo>, JSONArray>() {
                            @Override public JSONArray call(List<UserInfo> userInfos) {
                                JSONArray list = new JSONArray();
                                for (UserInfo userInfo : userInfos) {
                                    list.add(userInfo.Image);
                                }
                                return list;
                            }
                        })
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Action1<JSONArray>() {
                            @Override public void call(JSONArray jsonArray) {
                                Object bean = getTag(R.id.tag_bean);
                                // When tags are on, a null tag also rejects the result, unlike the
                                // user path, which compares with TextUtils.equals.
                                if ((bean != null && groupId.equals(bean)) || !mIsUseTag) {
                                    setImagesData(jsonArray);
                                }
                            }
                        }, CommonUtil.ACTION_EXCEPTION);
                }
            }
        });
    }

    /**
     * The string becomes the single URL entry and the target becomes null; mDefaultAvatar keeps
     * the new resource afterwards.
     */
    public void setAvatar(String userId, int defaultAvatar) {
        mDefaultAvatar = defaultAvatar;
        JSONArray list = new JSONArray();
        list.add(userId);
        setAvatarList(null, list);
    }

    public void setAvatar(String targetId, String avatar) {
        JSONArray list = new JSONArray();
        list.add(avatar);
        setAvatarList(targetId, list);
    }

    /**
     * Type -1 makes setImagesData skip the database write; only setTarget's group path keeps a
     * real type through to saving.
     */
    public void setAvatarList(String targetId, JSONArray urls) {
        mTargetId = targetId;
        mTargetType = -1;
        setImagesData(urls);
    }

    private void setImagesData(JSONArray paths) {
        // Null or empty input turns into a single empty-string entry, so at least one tile is
        // always shown.
        if (paths == null || paths.isEmpty()) {
            if (paths == null) {
                paths = new JSONArray();
            }
            paths.add("");
        }

        final int max = getResources().getInteger(R.integer.max_count_group_avatar_item);
        List<String> newList = new ArrayList<>();
        // Keeps at most max entries; with max 9 and 12 URLs, only the first 9 survive.
        int length = Math.min(max, paths.size());
        for (int i = 0; i < length; i++) {
            newList.add(paths.getString(i));
        }
        // An identical list means no child changes, no layout and no save.
        if (newList.equals(mImgDataList)) {
            return;
        }

        // First call: adds one child per entry, taken from the cache or newly created.
        if (mImgDataList == null) {
            for (int i = 0; i < newList.size(); i++) {
                final ImageView imageView = getImageView(i);
                // getImageView returns null only without an adapter; returning here leaves
                // mImgDataList unchanged.
                if (imageView == null) {
                    return;
                }
                addView(imageView, generateDefaultLayoutParams());
            }
        } else {
            // Matches the child count to the new size. Going from 5 to 3 removes children 3 and 4;
            // going from 3 to 5 appends cache entries 3 and 4, so child i is always cache entry i.
            int count = mImgDataList.size();
            int length2 = newList.size();
            if (count > length2) {
                removeViews(length2, count - length2);
            } else if (count < length2) {
                for (int i = count; i < length2; i++) {
                    final ImageView imageView = getImageView(i);
                    if (imageView == null) {
                        return;
                    }
                    addView(imageView, generateDefaultLayoutParams());
                }
            }
        }

        // Stored only once the children match. requestLayout then lets onLayout bind the URLs and
        // position the tiles.
        mImgDataList = newList;
        requestLayout();
        if (mTargetType != -1) {
            saveAvatar(mImgDataList);
        }
    }

    /**
     * Captures mTargetId now, because a later setTarget can change the field before the io work
     * runs. Writes the list as a JSONArray to that conversation row.
     */
    private void saveAvatar(final List<String> list) {
        final String targetId = mTargetId;
        Observable.just(list)
            .observeOn(Schedulers.io())
            .subscribe(new Action1<List>() {
                @Override public void call(List list1) {
                    JSONArray array = new JSONArray(list1);
                    ConversationDao.getInst().updateAvatarList(targetId, array);
                }
            }, CommonUtil.ACTION_EXCEPTION);
    }

    private ImageView getImageView(int position) {
        // Callers ask for positions in ascending order starting at the current size, so an
        // appended view lands at the requested index.
        if (position < mImageViewList.size()) {
            return mImageViewList.get(position);
        } else {
            if (mAdapter != null) {
                ImageView imageView = mAdapter.generateImageView(getContext());
                mImageViewList.add(imageView);
                return imageView;
            }
            return null;
        }
    }

    /**
     * URLs are bound here on every layout pass, so each pass calls showAvatar again for every
     * tile. Sizes use integer division, and each pattern is chosen by tile count.
     */
    private void layoutChildrenView(int left, int top, int right, int bottom) {
        if (mImgDataList == null) {
            return;
        }
        int childCount = mImgDataList.size();
        if (childCount == 0) {
            return;
        }
        int width = right - left;
        int height = bottom - top;
        for (int i = 0; i < childCount; i++) {
            View child = getChildAt(i);
            ImageView imageView = (ImageView) child;
            if (mAdapter != null) {
                mAdapter.onDisplayImage(getContext(), imageView, mImgDataList.get(i));
            }
            // Three tiles: one full-height tile on the left and two stacked on the right. For a
            // 101x101 view with gap 1, perWidth is 50; tile 0 is (0,0,50,101), tile 1 is
            // (51,0,101,50) and tile 2 is (51,51,101,101).
            if (childCount == 3) {
                int perWidth = (width - mGap) / 2;
                if (i == 0) {
                    child.layout(0, 0, perWidth, height);
                } else {
                    int perHeight = (height - mGap) / 2;
                    int mTop = (perHeight + mGap) * (i - 1);
                    child.layout(perWidth + mGap, mTop, width, mTop + perHeight);
                }
            } else if (childCount == 4) {
                int perWidth = (width - mGap) / 2;
                int perHeight = (height - mGap) / 2;
                int mLeft = (perWidth + mGap) * (i % 2);
                int mTop = (perHeight + mGap) * ((int) Math.floor(i / 2));
                child.layout(mLeft, mTop, mLeft + perWidth, mTop + perHeight);
            } else if (childCount == 5) {
                if (i < 3) {
                    int perWidth = (width - mGap * 2) / 3;
                    int mLeft = (perWidth + mGap) * i;
                    child.layout(mLeft, 0, mLeft + perWidth, (height - mGap) / 2);
                } else {
                    int perWidth = (width - mGap) / 2;
                    int mLeft = (perWidth + mGap) * (i - 3);
                    child.layout(mLeft, (height + mGap) / 2, mLeft + perWidth, height);
                }
            } else if (childCount == 6) {
                int perWidth = (width - mGap * 2) / 3;
                int perHeight = (height - mGap) / 2;
                int mLeft = (perWidth + mGap) * (i % 3);
                int mRight = mLeft + perWidth;
                int mTop = (perHeight + mGap) * ((int) Math.floor(i / 3));
                int mBottom = i >= 3 ? height : mTop + perHeight;
                child.layout(mLeft, mTop, mRight, mBottom);
            } else if (childCount == 7) {
                int perWidth = (width - mGap * 2) / 3;
                int perHeight = (height - mGap * 2) / 3;
                if (i == 0) {
                    child.layout(perWidth + mGap, 0, perWidth * 2 + mGap, perHeight);
                } else {
                    int mLeft = (perWidth + mGap) * ((i - 1) % 3);
                    int mTop = (perHeight + mGap) * ((int) Math.floor((i + 2) / 3));
                    child.layout(mLeft, mTop, mLeft + perWidth, mTop + perHeight);
                }
            } else if (childCount == 8) {
                int perWidth = (width - mGap * 2) / 3;
                int perHeight = (height - mGap * 2) / 3;
                if (i < 2) {
                    int mLeft = (width - mGap) / 2 - perWidth + (perWidth + mGap) * i;
                    child.layout(mLeft, 0, mLeft + perWidth, perHeight);
                } else {
                    int mLeft = (perWidth + mGap) * ((i - 2) % 3);
                    int mTop = (perHeight + mGap) * ((int) Math.floor((i + 1) / 3));
                    child.layout(mLeft, mTop, mLeft + perWidth, mTop + perHeight);
                }
            } else if (childCount == 9) {
                int perWidth = (width - mGap * 2) / 3;
                int perHeight = (height - mGap * 2) / 3;
                int mLeft = (perWidth + mGap) * (i % 3);
                int mTop = (perHeight + mGap) * ((int) Math.floor(i / 3));
                child.layout(mLeft, mTop, mLeft + perWidth, mTop + perHeight);
            } else {
                int perWidth = (width - mGap * (childCount - 1)) / childCount;
                int mLeft = (perWidth + mGap) * i;
                child.layout(mLeft, 0, mLeft + perWidth, height);
            }
        }
    }

    // 对头像view截取成圆形绘制
    @Override protected void dispatchDraw(Canvas canvas) {
        Bitmap contentBitmap = Bitmap.createBitmap(mWidth, mWidth, Bitmap.Config.ARGB_8888);
        Canvas contentCanvas = new Canvas(contentBitmap);
        contentCanvas.drawColor(getResources().getColor(R.color.bg_dialog_weak_divider_line));
        super.dispatchDraw(contentCanvas);

        Bitmap roundBitmap = BitmapUtil.toRoundBitmap(contentBitmap);
        canvas.drawBitmap(roundBitmap, 0, 0, mPaint);
    }
}
