/*
 * Runs a settings screen with three switches: push notifications, vibration and message sound.
 * onCreate inflates the binding, wires the three switch icons to their handlers, then calls
 * readNotification, registerObservers and initPushData in that order. initPushData reads the
 * account number, registers a SubscriptionUtils callback on the view model, and requests the
 * subscription list; the isOnSubscribed LiveData then drives the notification flag and icon.
 * Tapping the notification switch copies the subscriptions, flips every entry and resubscribes,
 * asking for confirmation only when turning notifications off. Vibration and sound are plain
 * stored flags that each tap inverts.
 */
package com.meldelin.iteacher.newfunction.view

import android.app.AppOpsManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView

import androidx.core.app.NotificationManagerCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.evlario.old.BaseTeacherApp
import com.evlario.old.InterviewBaseActivity
import com.evlario.old.store.isPlayMsgSound
import com.evlario.old.store.isVibration
import com.evlario.old.store.readNotification
import com.evlario.old.store.setPlayMsgSound
import com.evlario.old.store.setVibration
import com.evlario.old.utils.TutorLog
import com.evlario.old.view.CommDialog2
import com.meldelin.android.framework.pushsdk.PushSdkHelper
import com.meldelin.android.framework.pushsdk.http.bean.Subscription
import com.meldelin.iteacher.R
import com.meldelin.iteacher.databinding.ActivityNotificationBinding
import com.meldelin.iteacher.newfunction.viewmodel.NotificationViewModel
import com.meldelin.iteacher.utils.notification.LoadingStatus
import com.meldelin.iteacher.utils.notification.SubscriptionUtils

import java.lang.reflect.Field

class NotificationActivity: InterviewBaseActivity(){
    /**
     * Set in onCreate; view access goes through safe calls, so a null binding means a skipped
     * update rather than a crash.
     */
    private var binding: ActivityNotificationBinding?=null
    /**
     * Mirrors the last isOnSubscribed value; checkoutNotification uses it to choose between
     * disabling (with dialog) and enabling.
     */
    private var areNotificationsEnabled:Boolean=false
    /**
     * Text form of the stored account number; stays empty until initPushData runs.
     */
    private var conSn:String=""
    /**
     * Created on first use and scoped to this activity through ViewModelProvider, so it outlives
     * configuration changes.
     */
    private val viewModel by lazy {
        ViewModelProvider(this).get(NotificationViewModel::class.java)
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityNotificationBinding.inflate(LayoutInflater.from(this))

        // Lets LiveData expressions in the layout follow this activity's lifecycle.
        binding?.lifecycleOwner = this
        setContentView(binding?.root)
        binding?.ivNotification?.setOnClickListener{
                checkoutNotification()
        }

        binding?.ivVibration?.setOnClickListener{
            switchVibration()
        }

        binding?.ivSound?.setOnClickListener{
            switchPlaySound()
        }

        readNotification()
        registerObservers()
        initPushData()
    }

    private fun initPushData(){
        // A missing key gives the default 0, so conSn becomes "0"; a stored 1234 becomes "1234".
        val conSnInt = BaseTeacherApp.getInstance().getSharedPreferences("i_teacher_account",Context.MODE_PRIVATE).getInt(
            "key_con_sn", 0)

        conSn = conSnInt.toString()
        // Registered before getSubscribeList so the subscription result has somewhere to land.
        SubscriptionUtils.setNotificationCallback(this,viewModel)
        viewModel.isOnSubscribed.observe(this, Observer {
            if (it){
                TutorLog.bugCheck("isOnSubscribed")
                areNotificationsEnabled=true
                findViewById<ImageView>(R.id.ivNotification).setImageResource(R.mipmap.icon_switch_open)
            }else{
                TutorLog.bugCheck("not OnSubscribed")
                areNotificationsEnabled=false
                findViewById<ImageView>(R.id.ivNotification).setImageResource(R.mipmap.icon_switch_close)
            }
        })
        // Shows the progress bar through the isLoading observer set up in registerObservers.
        viewModel.isLoading.postValue(LoadingStatus(true,false))
        PushSdkHelper.getSubscribeList(conSn)
    }

    private fun registerObservers(){
        viewModel.isLoading.observe(this, Observer {
            if (it.isLoading){
                binding?.progressBar?.visibility = View.VISIBLE
            }else{
                binding?.progressBar?.visibility = View.GONE
            }
        })
    }

    /**
     * Reads the stored flag, saves its inverse, and shows the new state: stored true becomes false
     * and the close icon.
     */
    private fun switchVibration(){
        val result = isVibration()
        setVibration(!result)
        if (!result){
            findViewById<ImageView>(R.id.ivVibration).setImageResource(R.mipmap.icon_switch_open)
        }else{
            findViewById<ImageView>(R.id.ivVibration).setImageResource(R.mipmap.icon_switch_close)
        }
    }

    private fun switchPlaySound(){
        val result = isPlayMsgSound()
        setPlayMsgSound(!result)
        if (!result){
            binding?.ivSound?.setImageResource(R.mipmap.icon_switch_open)
        }else{
            binding?.ivSound?.setImageResource(R.mipmap.icon_switch_close)
        }
    }

    /**
     * Each entry is copied so that setting isSubscribed below changes only the new list, not the
     * objects held in subscriptionData. A null value leaves the list empty, and an empty list is
     * still passed to subscribe.
     */
    private fun checkoutNotification(){
        val newSubscribeData = mutableListOf<Subscription>()
        viewModel.subscriptionData.value?.forEach {
            newSubscribeData.add(it.copy())
        }

        // Disabling waits for the dialog's positive button; enabling runs at once. The last
        // subscribe argument always matches the value written into every entry.
        if (areNotificationsEnabled){
            CommDialog2.Builder(this)
                .setPositiveStr(R.string.disable)
                .setNegativeStr(R.string.cancel)
                .setTitle(R.string.mute_notify)
                .setMessage(R.string.disable_notification)
                .setPositiveListener{
                    newSubscribeData.forEach {
                        it.isSubscribed=false
                    }
                    SubscriptionUtils.subscribe(conSn,newSubscribeData,false)
                    viewModel.isLoading.postValue(LoadingStatus(true,false))
                }
                .build()
                .show()
        }else{
            newSubscribeData.forEach {
                it.isSubscribed=true
            }
            SubscriptionUtils.subscribe(conSn,newSubscribeData,true)
            viewModel.isLoading.postValue(LoadingStatus(true,false))
        }

    }


    override fun onResume() {
        super.onResume()
        // The flag is taken from the last reported subscription state each time the screen
        // returns. The isOnSubscribed observer may set it again afterwards.
        areNotificationsEnabled = viewModel.isOnSubscribed.value ?: areNotificationsEnabled

        // Redraws the vibration icon from the stored flag each time the screen returns.
        if (isVibration()){
            findViewById<ImageView>(R.id.ivVibration).setImageResource(R.mipmap.icon_switch_open)
        }else{
            findViewById<ImageView>(R.id.ivVibration).setImageResource(R.mipmap.icon_switch_close)
        }
    }

    /**
     * Opens notification settings for this app, picking extras by API level: API 26 and up, then
     * 21 to 25 with app_package and app_uid, and otherwise the app details page addressed by a
     * package URI.
     */
    private fun startSystemSetting(){
        val mContext = applicationContext
        val mPackageName = mContext.packageName
        val mUid = applicationInfo.uid

        val mIntent = Intent()
        if (Build.VERSION.SDK_INT >= 26) { // android 8.0引导
            mIntent.action = "android.settings.APP_NOTIFICATION_SETTINGS"
            mIntent.putExtra("android.provider.extra.APP_PACKAGE", mPackageName)
            mIntent.putExtra("android.provider.extra.CHANNEL_ID", mUid)
            startActivity(mIntent)
        } else if (Build.VERSION.SDK_INT >= 21) { // android 5.0-7.1
            mIntent.action = "android.settings.APP_NOTIFICATION_SETTINGS"
            mIntent.putExtra("app_package", mPackageName)
            mIntent.putExtra("app_uid", mUid)
            startActivity(mIntent)
        } else { // 其他 <= android4.4
            val mIntent = Intent()
            mIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            mIntent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
            mIntent.data = Uri.fromParts("package", mPackageName, null)
            startActivity(mIntent)
        }
    }

    /**
     * Starts at true and keeps it below API 19 or when the reflective lookup throws. API 24 and up
     * asks NotificationManagerCompat; 19 to 23 checks the post-notification app op.
     */
    private fun areNotificationsEnabled():Boolean{
        var areNotificationsEnabled = true
        if (Build.VERSION.SDK_INT >= 24) {
            areNotificationsEnabled = NotificationManagerCompat.from(this).areNotificationsEnabled()
        } else if (Build.VERSION.SDK_INT >= 19) {
            val mAppOps = getSystemService(Context.APP_OPS_SERVICE) as? AppOpsManager
            val appInfo = applicationInfo
            val pkg = applicationContext.packageName
            val uid = appInfo.uid

            // checkOpNoThrow and OP_POST_NOTIFICATION are hidden, so they are reached by reflection
            try {
                val appOpsClass = Class.forName(AppOpsManager::class.java.name)
                val checkOpNoThrowMethod = appOpsClass.getMethod(
                    "checkOpNoThrow", Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    String::class.java
                )
                val opPostNotification =
                    appOpsClass.getDeclaredField("OP_POST_NOTIFICATION") as Field
                // The field is static, so the argument passed to get is ignored and the constant's
                // value is returned.
                val opValue = opPostNotification.get(Int::class.javaPrimitiveType) as Int

                // Only MODE_ALLOWED counts as enabled; any other mode returned by checkOpNoThrow
                // yields false.
                areNotificationsEnabled = checkOpNoThrowMethod.invoke(
                    mAppOps, opValue, uid, pkg
                ) as Int == AppOpsManager.MODE_ALLOWED
            } catch (e: Exception) {

            }

        }
        return areNotificationsEnabled
    }
}
