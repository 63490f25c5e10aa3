/*
 * Shows an update prompt with a title, version text and a list of change lines, then also serves
 * as a download progress view. mUpdate chooses the controls: 1 shows tv_ok, 2 shows tv and
 * ll_tips. Clicks reach the listeners set by whichever constructor was used. Callers switch to the
 * progress section with InitBtn_updata or InitTv_ok, feed setMax and setProgress, and revert with
 * InitDownload_failed. The progress texts are redrawn through mViewUpdateHandler.
 */
package com.aries.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.aries.R;
import com.aries.adapter.VersionUpdataAdapter;

import java.text.NumberFormat;
import java.util.ArrayList;

public class Dialog_Update extends Dialog implements View.OnClickListener {

    // interface
    public interface setUpdateListener {
        void setUpdate();
    }

    public interface setOKListener {
        void setOK();
    }

    public interface setNOListener {
        void setNO();
    }

    // ////////String////////////////////////////
    public String mTitle_tips = "";
    public String mTitle = "";
    /**
     * Read in onCreate and InitDownload_failed. In onCreate, a value other than 1 or 2 leaves the
     * layout's own visibility in place.
     */
    public int mUpdate = 0;
    // ////////View////////////////////////////
    private View tv;
    private TextView tv_ok;
    private View ll_update;
    private View ll_tips;
    // ////////Dialog////////////////////////////
    private Context mContext;
    private ArrayList<String> mList;
    private setUpdateListener mSetUpdate;
    private setOKListener mSetOK;
    private setNOListener mSetNO;

    /**
     * Sets only mSetUpdate, which the tv_ok click calls. mSetNO and mSetOK stay null.
     */
    public Dialog_Update(Context context, int update, String title, String tips, ArrayList<String> list, setUpdateListener setUpdate) {
        super(context, R.style.MyDialogStyle);
        mContext = context;
        mUpdate = update;
        mTitle_tips = tips;
        mTitle = title;
        this.mList = list;
        mSetUpdate = setUpdate;
    }

    /**
     * Sets mSetNO and mSetOK for the later and update buttons. mSetUpdate stays null.
     */
    public Dialog_Update(Context context, int update, String title, String tips, ArrayList<String> list, setNOListener setNO, setOKListener setOK) {
        super(context, R.style.MyDialogStyle);
        mContext = context;
        mUpdate = update;
        mTitle_tips = tips;
        mTitle = title;
        this.mList = list;
        mSetNO = setNO;
        mSetOK = setOK;
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_update);
        setCanceledOnTouchOutside(false);
        // //////init////////////////////////////
        TextView mtv_title = (TextView) findViewById(R.id.tv_title);
        mtv_title.setText(mTitle);
        TextView tv_version = (TextView) findViewById(R.id.tv_version);
        tv_version.setText(mTitle_tips);
        ListView listView1 = (ListView) findViewById(R.id.listView1);
        VersionUpdataAdapter mVersionAdapter = new VersionUpdataAdapter(mContext, mList);
        listView1.setAdapter(mVersionAdapter);
        // //////setOnClickListener////////////////////////////
        findViewById(R.id.btn_later).setOnClickListener(this);
        findViewById(R.id.btn_updata).setOnClickListener(this);
        tv_ok = (TextView) findViewById(R.id.tv_ok);
        tv_ok.setOnClickListener(this);
        ll_update = findViewById(R.id.ll_update);
        tv = findViewById(R.id.tv);
        ll_tips = findViewById(R.id.ll_tips);
        mProgress = (ProgressBar) findViewById(R.id.progress);
        mProgressNumber = (TextView) findViewById(R.id.progress_number);
        mProgressPercent = (TextView) findViewById(R.id.progress_percent);
        if (mUpdate == 1) {
            tv_ok.setVisibility(View.VISIBLE);
            tv.setVisibility(View.GONE);
            ll_tips.setVisibility(View.GONE);
        } else if (mUpdate == 2) {
            tv_ok.setVisibility(View.GONE);
            tv.setVisibility(View.VISIBLE);
            ll_tips.setVisibility(View.VISIBLE);
        }
        // Posts one redraw. Until initFormats or setProgressNumberFormat supplies formats, the
        // handler writes empty texts.
        onProgressChanged();
        // A max set before onCreate was only stored in mMax. It is applied here now that the bar
        // exists.
        if (mMax > 0) {
            setMax(mMax);
        }
        // Progress set before onStart was kept in mProgressVal and is applied to the bar here.
        if (mProgressVal > 0) {
            mProgress.setProgress(mProgressVal);
        }
    }

    @Override
    public void onClick(View v) {
        // btn_later dismisses and then calls mSetNO. btn_updata calls mSetOK and leaves the dialog
        // open. tv_ok calls mSetUpdate.
        switch (v.getId()) {
            case R.id.btn_later: {
                dismiss();
                mSetNO.setNO();
            }
            break;
            case R.id.btn_updata: {
                mSetOK.setOK();
            }
            break;
            case R.id.tv_ok: {
                mSetUpdate.setUpdate();
            }
            break;
        }
    }


    // ////////ProgressDialog/////////////////////
    public void InitBtn_updata() {
        // Replaces the mode-2 controls with the progress section and creates the formats, so later
        // redraws show text.
        tv.setVisibility(View.GONE);
        ll_tips.setVisibility(View.GONE);
        ll_update.setVisibility(View.VISIBLE);
        initFormats();
    }

    public void InitTv_ok() {
        // The mode-1 counterpart of InitBtn_updata: it hides tv_ok instead of tv and ll_tips.
        tv_ok.setVisibility(View.GONE);
        ll_update.setVisibility(View.VISIBLE);
        initFormats();
    }

    // 下载失败：收起进度，换回更新按钮，可再次更新
    public void InitDownload_failed() {
        ll_update.setVisibility(View.GONE);
        // Shows the same controls as onCreate for mode 1. Every other mode restores tv and
        // ll_tips.
        if (mUpdate == 1) {
            tv_ok.setVisibility(View.VISIBLE);
        } else {
            tv.setVisibility(View.VISIBLE);
            ll_tips.setVisibility(View.VISIBLE);
        }
    }

    private ProgressBar mProgress;
    private TextView mProgressNumber;
    private String mProgressNumberFormat;
    private TextView mProgressPercent;
    private NumberFormat mProgressPercentFormat;
    private int mMax;
    private int mProgressVal;
    private boolean mHasStarted;

    private void initFormats() {
        // Takes two values in megabytes, so 5242880 of 10485760 bytes prints 5.00M/10.00M. The
        // percent format shows no fraction digits.
        mProgressNumberFormat = "%1.2fM/%2.2fM";
        mProgressPercentFormat = NumberFormat.getPercentInstance();
        mProgressPercentFormat.setMaximumFractionDigits(0);
    }

    private void onProgressChanged() {
        mViewUpdateHandler.sendEmptyMessage(0);
    }

    public void setProgressNumberFormat(String format) {
        mProgressNumberFormat = format;
        onProgressChanged();
    }

    public int getMax() {
        // Reads the bar once onCreate has found it, and the pending mMax before that.
        if (mProgress != null) {
            return mProgress.getMax();
        }
        return mMax;
    }

    public void setMax(int max) {
        // Before onCreate the value is only stored. setProgress is gated on mHasStarted rather
        // than on mProgress.
        if (mProgress != null) {
            mProgress.setMax(max);
            onProgressChanged();
        } else {
            mMax = max;
        }
    }

    public void setIndeterminate(boolean indeterminate) {
        if (mProgress != null) {
            mProgress.setIndeterminate(indeterminate);
        }
    }

    public void setProgress(int value) {
        // Before onStart, and again after onStop, the value is only kept in mProgressVal.
        if (mHasStarted) {
            mProgress.setProgress(value);
            onProgressChanged();
        } else {
            mProgressVal = value;
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        mHasStarted = true;
    }

    @Override
    protected void onStop() {
        super.onStop();
        mHasStarted = false;
    }

    Handler mViewUpdateHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Reads the bar itself, so the text reflects whatever setProgress and setMax have
            // applied to it.
            int progress = mProgress.getProgress();
            int max = mProgress.getMax();
            double dProgress = progress;
            double dMax = max;
            // Progress and max are treated as bytes and divided by 1048576 to give megabytes.
            double base = 1024 * 1024;
            dProgress = dProgress / base;
            dMax = dMax / base;
            if (mProgressNumberFormat != null) {
                mProgressNumber.setText(String.format(mProgressNumberFormat, dProgress, dMax));
            } else {
                mProgressNumber.setText("");
            }
            if (mProgressPercentFormat != null) {
                // A ratio such as 0.456 goes through the percent instance with no fraction digits,
                // giving 46%, and the whole string is made bold.
                double percent = (double) progress / (double) max;
                SpannableString tmp = new SpannableString(mProgressPercentFormat.format(percent));
                tmp.setSpan(new StyleSpan(android.graphics.Typeface.BOLD), 0, tmp.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                mProgressPercent.setText(tmp);
            } else {
                mProgressPercent.setText("");
            }
        }
    };
}
