/*
 * Scans running processes and lists them while a circle image spins. onCreate inflates
 * memory_main, creates the empty appProcesses list and its adapter, binds ScanService, starts the
 * rotation and loads a banner into relative_ad_20. Once the service connects it is asked for
 * processes. Only the scan-finished callback acts: it sums each process's memory size into
 * totalMemory, shows the formatted total, fills the list, and slides the plane image up before
 * hiding rl_forward. The clean button opens BoostResult and empties the list, and onDestroy
 * unbinds the service and stops the rotation.
 */
package com.fast.memory.clean.boooster.memoryactivity;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.IBinder;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fast.memory.clean.boooster.R;
import com.fast.memory.clean.boooster.adapter.ProcessListAdapter;
import com.fast.memory.clean.boooster.InterstitialAdActivity;
import com.fast.memory.clean.boooster.bean.AppProcessBean;
import com.fast.memory.clean.boooster.scanner.callback.ProcessListener;
import com.fast.memory.clean.boooster.services.ScanService;
import com.fast.memory.clean.boooster.utils.SizeFormatter;
import com.tools.libs.main.scc.ads.display.BannerAdHelper;

import java.util.ArrayList;
import java.util.List;

public class BoostScan extends InterstitialAdActivity {
    /**
     * Passed to BoostResult as the list1 extra; nothing in this class changes it from 0.
     */
    int listExtra = 0;
    ActivityManager activityManager = null;
    @BindView(R.id.fanhui)
    FrameLayout fanhui;
    private int[] slots = new int[100];
    int scanCount = 0;
    int cleanCount = 0;
    @BindView(R.id.iv_boost_circle)
    ImageView ivCircle;
    @BindView(R.id.iv_plane)
    ImageView ivPlane;
    private ListView listView;
    /**
     * Handed to the adapter in onCreate. The scan callback and the clean click change it and then
     * call notifyDataSetChanged.
     */
    private List<AppProcessBean> appProcesses;
    private ProcessListAdapter adapter;
    @BindView(R.id.relativeLayout)
    RelativeLayout relativeLayout;
    @BindView(R.id.relative_ad_20)
    RelativeLayout relative_ad_20;
    @BindView(R.id.rl_forward)
    RelativeLayout rl_forward;
    @BindView(R.id.tv_garbage_kb)
    TextView tvGarbageKb;
    /**
     * Running sum of getMemorySize over scanned processes; for example, sizes 300 and 200 give
     * 500. It is never reset here.
     */
    long totalMemory = 0;
    private ObjectAnimator rotateAnimator;
    private ScanService scanService;
    private ServiceConnection serviceConnection;
    private ActivityManager systemActivityManager = null;
    private ObjectAnimator pendingAnimator = null;

    private void bindScanService() {
        // The null check means the service is bound at most once per activity, and the kept
        // connection is what onDestroy passes to unbindService.
        if (this.serviceConnection == null) {
            this.serviceConnection = new ServiceConnection() {
                @Override
                public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
                    BoostScan.this.scanService = ((ScanService.ScanBinder) iBinder).getService();
                    // onScanFinished touches views directly, so it depends on the service calling
                    // it on the main thread.
                    BoostScan.this.scanService.requestProcesses(new ProcessListener() {
                        @Override
                        public void onItemScanned(AppProcessBean bean, int progress, long sysTotal, long sysUsed) {
                        }

                        @Override
                        public void onProgress(int current) {
                        }

                        @Override
                        public void onScanFinished(List<AppProcessBean> list, long size) {
                            // The size argument is not used; the total is recomputed from the
                            // listed items and added onto any earlier total.
                            for (AppProcessBean bean : list) {
                                BoostScan.this.totalMemory = BoostScan.this.totalMemory + bean.getMemorySize();
                            }
                            BoostScan.this.tvGarbageKb.setText(SizeFormatter.formatSize(BoostScan.this.totalMemory));
                            BoostScan.this.appProcesses.addAll(list);
                            adapter.notifyDataSetChanged();
                            // The plane slides 1000 px up over 1 s. Only when it ends is
                            // rl_forward made INVISIBLE, which hides it but keeps its space in the
                            // layout.
                            ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(ivPlane, "translationY", new float[]
                                    {0.0F, -1000.0F});
                            objectAnimator.setDuration(1000L);
                            objectAnimator.addListener(new Animator.AnimatorListener() {
                                @Override
                                public void onAnimationCancel(Animator animator) {
                                }

                                @Override
                                public void onAnimationEnd(Animator animator) {
                                    rl_forward.setVisibility(View.INVISIBLE);
                                }

                                @Override
                                public void onAnimationRepeat(Animator animator) {
                                }

                                @Override
                                public void onAnimationStart(Animator animator) {
                                }
                            });
                            objectAnimator.start();
                        }
                    }, 0);
                }

                @Override
                public void onServiceDisconnected(ComponentName componentName) {
                }
            };
            // BIND_AUTO_CREATE starts ScanService if needed; onServiceConnected arrives
            // asynchronously, not within this call.
            bindService(new Intent(this, ScanService.class), this.serviceConnection, BIND_AUTO_CREATE);
        }
    }

    private void prepare() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.memory_main);
        ButterKnife.bind(this);
        prepare();
        this.activityManager = (ActivityManager) getSystemService(ACTIVITY_SERVICE);
        this.packageManager = getApplicationContext().getPackageManager();
        // The list and adapter must exist before bindScanService, since the scan callback adds to
        // the list and notifies the adapter.
        this.appProcesses = new ArrayList<>();
        listView = findViewById(R.id.listview_memory);
        this.adapter = new ProcessListAdapter(this, this.appProcesses);
        listView.setAdapter(this.adapter);
        bindScanService();
        startRotation();
        BannerAdHelper.getInstance().loadBanner(this, this.relative_ad_20);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // serviceConnection is set by bindScanService during onCreate, so it is non-null here.
        unbindService(this.serviceConnection);
        if (this.rotateAnimator != null && this.rotateAnimator.isRunning()) {
            this.rotateAnimator.cancel();
        }
    }

    @OnClick({R.id.fanhui, R.id.iv_clean})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.fanhui:
                finish();
                return;
            // The result screen is opened without finishing this one. The list is emptied, but
            // totalMemory and the shown total stay as they were.
            case R.id.iv_clean:
                Intent intent = new Intent(this, BoostResult.class);
                intent.putExtra("list1", this.listExtra);
                startActivity(intent);
                this.appProcesses.clear();
                this.adapter.notifyDataSetChanged();
                return;
            default:
                return;
        }
    }

    PackageManager packageManager = null;

    private void startRotation() {
        // One full turn every 2000 ms, repeated without end. The linear interpolator keeps the
        // speed constant, and RESTART jumps from 360 back to 0, which looks identical, so the spin
        // appears seamless until onDestroy cancels it.
        this.rotateAnimator = ObjectAnimator.ofFloat(this.ivCircle, "rotation", new float[]{0.0f, 360.0f});
        this.rotateAnimator.setDuration(2000L);
        this.rotateAnimator.setRepeatCount(ValueAnimator.INFINITE);
        this.rotateAnimator.setRepeatMode(ValueAnimator.RESTART);
        this.rotateAnimator.setInterpolator(new LinearInterpolator());
        this.rotateAnimator.start();
    }
}
