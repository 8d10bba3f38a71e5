/*
 * Routes the text decoded from a QR code and can also ask the server to create a QR code.
 * onDataReceived is the entry point. Plain text is shown in a dialog with a copy button. A URL
 * whose path ends in q/tutorchat/<16 characters> is sent to the server, and the reply's action
 * decides what happens next. Any other URL opens in the web activity. The IQrScanListener supplies
 * the Activity, and scanning resumes through restartPreview(1000) whenever the dialog closes or a
 * server lookup yields nothing usable.
 */
package com.evlario.old.manager;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.appcompat.app.AlertDialog;

import com.evlario.comm.R;
import com.evlario.module.IOldAppModule;
import com.evlario.old.BaseTeacherApp;
import com.evlario.old.CommonLoadingListener;
import com.evlario.old.CommonUtil;
import com.evlario.old.ToastUtil;
import com.evlario.old.domain.beans.qr.QrCodeContract;
import com.evlario.old.domain.request.CreateQrCodeRequest;
import com.evlario.old.domain.request.QrCodeScanRequest;
import com.evlario.old.domain.response.CreateQrCodeResponse;
import com.evlario.old.domain.response.QrCodeScanResponse;
import com.evlario.old.utils.AppUtils;
import com.evlario.old.utils.network.RequestHandler;

public class QRScanManager {

    /**
     * Lazily created on the first getInst call; the second null check inside the lock keeps two
     * racing threads from each building an instance.
     */
    private static QRScanManager sInst;
    public static QRScanManager getInst() {
        if (sInst == null) {
            synchronized (QRScanManager.class) {
                if (sInst == null) sInst = new QRScanManager();
            }
        }
        return sInst;
    }

    private QRScanManager() {

    }

    /**
     * Copies each argument onto a CreateQrCodeRequest after init() and sends it as operation 72;
     * paramsCount goes into the request's UrlParams field.
     */
    public void getQrCodeContent(int action, String data, long expired, int paramsCount, CommonLoadingListener<String> commonLoadingListener) {
        CreateQrCodeRequest request = new CreateQrCodeRequest();
        request.init();
        request.Action = action;
        request.Data = data;
        request.Expired = expired;
        request.UrlParams = paramsCount;
        new RequestHandler<>()
                .operation(72)
                .request(request)
                .exec(CreateQrCodeResponse.class, new RequestHandler.RequestListener<CreateQrCodeResponse>() {
                    @Override
                    public void onResponse(CreateQrCodeResponse object, Bundle params) {
                    }
                });
    }

    /**
     * 获取到二维码内容
     *
     * @param data
     */
    public void onDataReceived(IQrScanListener listener, String data) {
        // CommonUtil.isWebUrl alone decides the branch, so anything it rejects is treated as plain
        // text.
        if (checkIsUrl(data)) {
            // 网页
            parseWebUrl(listener, data);
        } else {
            // 文本
            showContentDialog(listener, data);
        }
    }

    private void showContentDialog(IQrScanListener listener, final String data) {
        new AlertDialog.Builder(listener.getActivity(), R.style.MyAlertDialogStyle)
                .setTitle(R.string.qr_code_content)
                .setMessage(data)
                .setNegativeButton(R.string.cancel, null)
                .setPositiveButton(R.string.msg_operation_copy, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        AppUtils.copyToClipboard(data);
                        ToastUtil.show(R.string.copy_clipboard_done);
                    }
                })
                .setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        // Runs however the dialog closes (copy, cancel or back), so the scanner
                        // always resumes 1000 ms later.
                        listener.restartPreview(1000);
                    }
                })
                .show();
    }

    private boolean checkIsUrl(String data) {
        return CommonUtil.isWebUrl(data);
    }

    private boolean checkIsTutorChatUrl(String data) {
        if (!TextUtils.isEmpty(data)) {
            String[] urlParts = data.split("/");
            return urlParts.length > 3
                    && "q".equals(urlParts[urlParts.length - 3])
                    && "tutorchat".equals(urlParts[urlParts.length - 2])
                    && urlParts[urlParts.length - 1].length() == 16;
        }
        return false;
    }

    private void parseWebUrl(IQrScanListener listener, String data) {
        if (checkIsTutorChatUrl(data)) {
            parseTutorChatQrCode(listener, data);
        } else {
            openWebActivity(listener.getActivity(), data);
        }
    }

    /**
     * Reaches the web screen through the module registered as "IOldAppModule", looked up by name
     * and cast.
     */
    private void openWebActivity(Activity activity, String data) {
        ((IOldAppModule) BaseTeacherApp.getInstance().getModuleManager().getModule("IOldAppModule")).openWebActivity(activity, data);
    }

    /**
     * Sends the scanned URL to the server as operation 71. An empty body, an error or a missing
     * QrCode all resume scanning rather than leaving the preview stopped.
     */
    private void parseTutorChatQrCode(final IQrScanListener listener, String data) {
        QrCodeScanRequest request = new QrCodeScanRequest();
        request.init();
        request.Url = data;
        new RequestHandler<>()
                .operation(71)
                .request(request)
                .exec(QrCodeScanResponse.class, new RequestHandler.RequestListener<QrCodeScanResponse>() {
                    @Override
                    public void onResponse(QrCodeScanResponse object, Bundle params) {
                        // A response with no QrCode restarts the preview so the user can scan again.
                        if (object.QrCode != null) {
                            doActionWithQrResult(listener, object.QrCode);
                        } else {
                            listener.restartPreview(1000);
                        }
                    }

                    @Override
                    public void onNullResponse(Bundle params) {
                        super.onNullResponse(params);
                        listener.restartPreview(1000);
                    }

                    @Override
                    public void onError(int error, QrCodeScanResponse object, Exception e, Bundle params) {
                        super.onError(error, object, e, params);
                        listener.restartPreview(1000);
                    }
                });
    }

    private void doActionWithQrResult(IQrScanListener listener, QrCodeContract qrCode) {
        // Only action 1 is acted on: its Data is opened as a web page. Every other action value
        // just resumes scanning.
        switch (qrCode.Action) {
            case 1:
                openWebActivity(listener.getActivity(), qrCode.Data);
                break;
            default:
                listener.restartPreview(1000);
                break;
        }
    }

    /**
     * Callback the caller implements. restartPreview takes a delay in milliseconds, and
     * getActivity must return a live Activity for the dialog and the web screen.
     */
    public interface IQrScanListener {
        void restartPreview(long delayedTime);

        Activity getActivity();
    }

}
