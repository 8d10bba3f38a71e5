/*
 * Shows a vertical, scrolling list of images whose URLs arrive in the intent, with an index label
 * that follows the page being read. goPptView stores the URLs under TrainPptActivity_URLS.
 * onCreate reads them back into imgUrls and gives the same list to PptAdapter. A scroll listener
 * then rewrites the "n/count" label. Each ImgHolder loads one URL sized to the screen width minus
 * 16dp.
 */
package com.meldelin.iteacher.training

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.evlario.old.DeviceUtils
import com.evlario.old.InterviewBaseActivity
import com.evlario.old.loadAdjustHeightImage
import com.evlario.old.utils.ui.ScreenUtil
import com.meldelin.iteacher.R
import com.meldelin.iteacher.base.BaseRecyclerAdapter
import com.meldelin.iteacher.base.BaseRecyclerHolder
import com.meldelin.iteacher.databinding.ActivityTrainPptBinding
import com.meldelin.iteacher.databinding.ItemPptViewBinding

class TrainPptActivity : InterviewBaseActivity() {


    lateinit var binding: ActivityTrainPptBinding

    /**
     * Screen Y and height of the index label, captured on the first scroll; zero means not
     * measured yet.
     */
    var indexH = 0
    var indexY = 0

    companion object {
        const val TrainPptActivity_URLS = "TrainPptActivity_URLS"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this@TrainPptActivity, R.layout.activity_train_ppt)

        // The list must be present in the intent, since imgUrls is non-null and the adapter and
        // listener both read it.
        imgUrls = intent.getStringArrayListExtra(TrainPptActivity_URLS)


        binding.list.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        binding.list.adapter = PptAdapter(this, imgUrls)
        binding.list.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Retries the measurement on later scrolls while either value is still zero.
                if (indexY == 0 || indexH == 0) {
                    val location = IntArray(2)
                    binding.txtIndex.getLocationOnScreen(location)
                    indexY = location.get(1)
                    indexH = binding.txtIndex.height

                }
                val layoutManager = recyclerView.getLayoutManager() as LinearLayoutManager
                //获取第一个可见view的位置
                val firstItemPosition: Int = layoutManager.findFirstCompletelyVisibleItemPosition()
                //获取最后一个可见view的位置
                val lastItemPosition: Int = layoutManager.findLastCompletelyVisibleItemPosition()
                // Label rule: at the top it shows 1, and when the first or last fully visible item
                // is the final page it shows that page. Otherwise it moves to the first fully
                // visible item only once that item's top has scrolled up to the label's bottom
                // edge. Example: with 10 pages and lastItemPosition 9 it reads 10/10.
                val count = imgUrls.size
                if (firstItemPosition == 0) {
                    binding.txtIndex.text = "1/$count"
                } else if (firstItemPosition + 1 == count) {
                    binding.txtIndex.text = "${firstItemPosition + 1}/$count"
                } else if (lastItemPosition + 1 == count) {
                    binding.txtIndex.text = "${lastItemPosition + 1}/$count"
                } else {
                    // No fully visible item gives a -1 position here, which leaves the label
                    // unchanged.
                    if (firstItemPosition > 0) {
                        val firstLiew: View? = recyclerView.findViewHolderForLayoutPosition(firstItemPosition)?.itemView

                        val location = IntArray(2)
                        firstLiew?.getLocationOnScreen(location)

                        // Screen Y grows downward, so a top at or above the label's bottom means
                        // the page has reached the label.
                        if (location.get(1) <= indexY + indexH) {
                            binding.txtIndex.text = "${firstItemPosition + 1}/$count"
                        }
                    }
                }

            }
        })
        // Initial label before any scroll; an empty list reads 1/0.
        val count = imgUrls.size
        binding.txtIndex.text = "${1}/$count"
    }


    lateinit var imgUrls: ArrayList<String>

    inner class PptAdapter(context: Context, dataList: ArrayList<String>) :
            BaseRecyclerAdapter<String, ViewDataBinding>(context, dataList) {
        override fun getHolder(binding: ViewDataBinding, viewType: Int): BaseRecyclerHolder<String, ViewDataBinding> {
            return ImgHolder(binding)
        }

        override fun getLayoutId(viewType: Int): Int {
            return R.layout.item_ppt_view
        }
    }


    inner class ImgHolder(binding: ViewDataBinding) : BaseRecyclerHolder<String, ViewDataBinding>(binding) {

        var bind: ItemPptViewBinding = binding as ItemPptViewBinding
        /**
         * Target width for image scaling, computed once per holder.
         */
        var maxWidth: Int = ScreenUtil.getScreenWidth(this@TrainPptActivity) - DeviceUtils.dip2px(16f)

        override fun setData(data: String?, position: Int, totalCount: Int) {
            // Each bound item is expected to be a non-null URL.
            loadAdjustHeightImage(this@TrainPptActivity, bind.image, data!!, maxWidth, R.mipmap.icon_video_loading)


        }

    }

}

/**
 * Starts the viewer, storing the URLs under the key that onCreate reads back.
 */
fun goPptView(context: Context, imgUrls: ArrayList<String>) {
    val intent = Intent(context, TrainPptActivity::class.java)
    intent.putStringArrayListExtra(TrainPptActivity.TrainPptActivity_URLS, imgUrls)
    context.startActivity(intent)
}
