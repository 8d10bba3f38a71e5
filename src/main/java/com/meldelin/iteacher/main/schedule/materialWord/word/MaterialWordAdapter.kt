/*
 * Shows a list of vocabulary entries, each with its word, its first part of speech with the first
 * translation, and a sound button. setWords must be called before the list is bound; binding reads
 * the stored list and the master server path, which is put in front of each definition's US audio
 * path to build the URL that is played and downloaded. One MediaPlayerWidget is created on the
 * first sound tap and shared by all rows until destory releases it. When playback starts, an
 * OnCompletionListener holding the tapped icon weakly resets that icon when the clip ends.
 */
package com.meldelin.iteacher.main.schedule.materialWord.word

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.evlario.old.model.WordResult
import com.meldelin.iteacher.R
import com.meldelin.iteacher.main.schedule.materialWord.materialPreview.views.MediaPlayerWidget
import com.meldelin.iteacher.utils.TraceLog
import com.meldelin.iteacher.utils.dowload.Mp3DownLoader
import kotlinx.android.synthetic.main.item_material_word2.view.*

import java.lang.ref.WeakReference

class MaterialWordAdapter :
    RecyclerView.Adapter<MaterialWordAdapter.MaterialWordViewHolder>() {

    /**
     * Null until setWords is called; getItemCount then reports 0 and nothing is bound.
     */
    private var words: List<WordResult.Vocabulary>? = null
    private var masterServerPath: String? = null
    private var slaveServerPath: String? = null

    /**
     * Shared across all rows: created on the first tap and reused by every later tap.
     */
    private var mediaPlayerWidget: MediaPlayerWidget? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MaterialWordViewHolder {
        TraceLog.i()
        var view =
            LayoutInflater.from(parent.context).inflate(R.layout.item_material_word2, parent, false)
        return MaterialWordViewHolder(view)
    }

    /**
     * Keeps the icon only weakly so a finished clip does not hold a recycled or detached row view;
     * if the view is gone, completion does nothing.
     */
    class OnCompletionListener(imageView: ImageView) :
        MediaPlayerWidget.OnMp3PlayListener {
        var imageViewWeakReference: WeakReference<ImageView> = WeakReference(imageView)

        override fun onCompletion() {
            val imageView = imageViewWeakReference.get()
            imageView?.let { imgSound ->
                imgSound.setImageResource(R.mipmap.icon_volume)
                imgSound.isClickable = true
            }
        }

        override fun onPlayDuration(currentPosition: Int, duration: Int) {

        }
    }

    override fun onBindViewHolder(holder: MaterialWordViewHolder, position: Int) {
        TraceLog.i()

        if (words != null) {
            val word = words!![position]

            word?.let { item ->

                //分割线
                if (position == 0) {
                    // The divider sits above each row, so only the first row hides it; both
                    // branches set it because recycled holders keep their old visibility.
                    holder.items.viewSpilt.visibility = View.GONE
                } else {
                    holder.items.viewSpilt.visibility = View.VISIBLE
                }

                //单词文本
                holder.items.txtName.text = item.vocabulary

                //词性文本
                var vocabularyDefinition: WordResult.VocabularyDefinition? = null
                // Only the first definition group is shown; a null or empty list leaves
                // vocabularyDefinition null, and the run block below hides the sound button.
                if ((item.vocabularyDefinitions?.size ?: 0) > 0) {
                    vocabularyDefinition = item.vocabularyDefinitions!![0]
                }

                vocabularyDefinition?.let { definition ->
                    var typeText = definition.vocabularyType

                    // Example: type "n" with first translation "book" gives "n. book"; with no
                    // definitions the text is the type alone.
                    if ((definition.definitions?.size ?: 0) > 0)
                        typeText += ". " + definition.definitions!![0].defTranslate

                    holder.items.txtDesc.text = typeText

                    holder.items.imgSound.visibility = View.VISIBLE
                    // The definition goes in the view's tag so the click handler reads whatever
                    // was bound last, not an item captured from an earlier bind of this recycled
                    // holder.
                    holder.items.imgSound.tag = definition
                    holder.items.imgSound.setOnClickListener(object : View.OnClickListener {
                        override fun onClick(view: View) {
                            val mDefiniton = view.tag as WordResult.VocabularyDefinition

                            if (mediaPlayerWidget == null) {
                                mediaPlayerWidget = MediaPlayerWidget()
                            }
                            // The URL is the master path joined to the US audio path; a null
                            // master path becomes the text "null" at the front.
                            val result = mediaPlayerWidget?.start(masterServerPath + mDefiniton.audioUs)

                            // The icon is reset and the completion listener attached only when
                            // start returns 19; any other result leaves the icon as it is.
                            if (result == 19) {
                                val imgSound = view as ImageView
                                imgSound.setImageResource(R.mipmap.icon_volume)

                                mediaPlayerWidget?.setOnCompletionListener(OnCompletionListener(imgSound))
                            }
                        }

                    })

                    // Runs on every bind, so each row shown requests its audio before any tap.
                    Mp3DownLoader.download(masterServerPath + definition.audioUs)
                } ?: kotlin.run {
                    holder.items.txtDesc.text = ""

                    holder.items.imgSound.visibility = View.GONE
                }
            }
        }

    }

    override fun getItemCount(): Int {
        return words?.size ?: 0
    }

    class MaterialWordViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var items: View = itemView
    }

    //设置单词列表
    fun setWords(words: List<WordResult.Vocabulary>?, masterServerPath: String?, slaveServerPath: String?) {
        this.words = words
        this.masterServerPath = masterServerPath
        this.slaveServerPath = slaveServerPath
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }


    /**
     * Called from the fragment's onPause; the widget reference stays set, so a later tap calls
     * start on the same widget again.
     */
    fun destory() {
        mediaPlayerWidget?.destory()
    }
}
