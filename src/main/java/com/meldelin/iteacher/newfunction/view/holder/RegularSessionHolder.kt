/*
 * Fills one session card with the session type, the time and a student count label, then rebuilds
 * the student flow layout from clientRatingInfoList. Each student gets an inflated cell with a
 * name and a coloured rating, or a grey "N/A" when the rating maps to no colour. At most six cells
 * are added, and the sixth becomes a "more" cell when there are more than six students. Every cell
 * reports taps through studentClick.onStudentClick with the card position and the student index,
 * or -1 when that cell has no rating.
 */
package com.meldelin.iteacher.newfunction.view.holder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.evlario.old.PixelUtil
import com.evlario.old.StringUtil
import com.evlario.old.model.RegularSession
import com.meldelin.iteacher.R
import com.meldelin.iteacher.base.BaseRecyclerHolder
import com.meldelin.iteacher.databinding.ItemRegularSessionBinding
import com.meldelin.iteacher.newfunction.view.getRatingColor

class RegularSessionHolder(
    binding: ItemRegularSessionBinding,
    var studentClick: StudentClick
):BaseRecyclerHolder<RegularSession.Session,ItemRegularSessionBinding>(binding){

    /**
     * Cap on cells per card; once the list is longer, index maxStudent-1 becomes the "more" cell.
     */
    val maxStudent = 6;

    override fun setData(data: RegularSession.Session?,position:Int,totalCount: Int) {
        binding.xflStudents.avg = 2;
        binding.tvSessionType.text = data?.sessionType
        binding.tvSessionTime.text = data?.classDateTime
        // A null count is treated as 0, so zero or missing students leave the label empty; a count
        // of 3 gives "3 students".
        binding.tvStudentNum.text = if(data?.studentCount?:0>1){
            data?.studentCount.toString() +" students"
        }else if(data?.studentCount?:0==1){
            "1 student";
        } else "";
        // Removing the old cells first stops a rebind from stacking new cells on top of those from
        // the previous session.
        binding.xflStudents.removeAllViews();

        data?.clientRatingInfoList?.let { infos ->
            var total = infos.size;
            infos.forEachIndexed { index, ratingInfo -> 
                if(total>maxStudent&&index>=maxStudent){
                    return@forEachIndexed
                }
                var view:View
                var hasRating = false
                // when there are more students than fit, the last slot shows a "more" item
                if(total>maxStudent&&index==maxStudent-1){
                    view = LayoutInflater.from(itemView.context)
                        .inflate(R.layout.view_regular_sesssion_student_more,null);
                }else{
                    view = LayoutInflater.from(itemView.context)
                        .inflate(R.layout.view_regular_sesssion_student,null);
                    val tvName = view.findViewById<TextView>(R.id.tvName);
                    val tvRating = view.findViewById<TextView>(R.id.tvRating);
                    tvName.text = ratingInfo.cname
                    val intFromStr = StringUtil.getIntFromStr(ratingInfo.rating);
                    var  ratingString:String? = ratingInfo.rating
                    var color = getRatingColor(intFromStr);
                    // A colour of 0 from getRatingColor means no rating colour, so the cell falls
                    // back to a grey "N/A" and its taps report -1.
                    if(color!=0){
                        hasRating = true
                    }else{
                        hasRating = false
                        color = R.color.color_text_black_fourth;
                        ratingString = "N/A"
                    }
                    tvRating.setTextColor(itemView.context.resources.getColor(color))
                    tvRating.text = ratingString
                }
                val params = ViewGroup.MarginLayoutParams(
                    ViewGroup.MarginLayoutParams.MATCH_PARENT,
                    ViewGroup.MarginLayoutParams.WRAP_CONTENT,
                );
                params.leftMargin = PixelUtil.dp2px(7f);
                params.rightMargin = PixelUtil.dp2px(7f);
                params.topMargin = PixelUtil.dp2px(4f);
                params.bottomMargin = PixelUtil.dp2px(4f);
                // The tag carries the student index into the click handler; the "more" cell keeps
                // hasRating false, so it always reports -1.
                view.tag = index
                view.setOnClickListener(object :View.OnClickListener{
                    override fun onClick(p0: View?) {
                        val studentIndex:Int = if(p0?.tag is Int){
                            if(hasRating){
                                p0.tag as Int
                            }else{
                                -1;
                            }
                        }else-1;
                        studentClick.onStudentClick(position,studentIndex);
                    }

                })
                // The cell is inflated without a parent, so these params supply its size and its
                // 7dp side margins and 4dp vertical margins.
                binding.xflStudents.addView(view,params);
            }
        }

    }


}
