/*
 * Shows the results of a virus scan passed in the launching intent and keeps them in step with
 * uninstalls. If the list has entries, onCreate registers a receiver for package removals, paints
 * the header as dangerous and adds one row per result, tagged with its package name. A row's
 * uninstall link asks the system to remove that package. When the removal broadcast arrives, the
 * receiver drops the matching entry, its row and its cached result; once the list is empty the
 * header switches to the clean state.
 */
package com.fast.memory.clean.boooster.activitys;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fast.memory.clean.boooster.InterstitialAdActivity;
import com.fast.memory.clean.boooster.R;
import com.fast.memory.clean.boooster.cpuactivity.CPUCoolingClean;
import com.fast.memory.clean.boooster.memoryactivity.BoostScan;
import com.fast.memory.clean.boooster.virusengine.VirusEngine;
import com.fast.memory.clean.boooster.virusengine.VirusScanner;
import com.fast.memory.clean.boooster.virusengine.bean.VirusBean;

import java.util.Iterator;
import java.util.List;

/**
 *         病毒扫描结果
 */

public class VirusResultlz extends InterstitialAdActivity {

    @BindView(R.id.tb_layout)
    Toolbar mToolbar;

    @BindView(R.id.sv_virus)
    LinearLayout mVirus;

    @BindView(R.id.ll_content)
    LinearLayout mContent;

    @BindView(R.id.iv_result_show)
    ImageView mResultShow;

    @BindView(R.id.tv_result_title)
    TextView mTitle;

    @BindView(R.id.tv_result_desc)
    TextView mDesc;

    private PackageRemovedReceiver packageReceiver;

    private LayoutInflater inflater;

    /**
     * Scan result cache taken from VirusEngine; entries are removed from it as packages are
     * uninstalled.
     */
    private VirusScanner.ResultCache resultCache;

    /**
     * Null or empty when the intent carries no results; onCreate then returns before the receiver
     * is registered or any rows are added.
     */
    private List<VirusBean> virusList;



    /**
     * Inflates with mVirus as parent but not attached, so the row gets matching layout params and
     * the caller adds it. The package name serves as the view tag, which removeVirusView uses to
     * find the row, and as the target of the uninstall intent.
     */
    private View createVirusItem(String packageName, String name, String type, String desc) {
        View view = inflater.inflate(R.layout.item_virus_show, mVirus, false);

        view.setTag(packageName);

        TextView virusName = view.findViewById(R.id.tv_virus_name);
        TextView virusType = view.findViewById(R.id.tv_virus_type);
        TextView virusDesc = view.findViewById(R.id.tv_virus_desc);

        virusName.setText(name);
        virusType.setText(type);
        virusDesc.setText(desc);

        TextView uninstall = view.findViewById(R.id.tv_uninstall);
        uninstall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //卸载
                Intent intent = new Intent(Intent.ACTION_DELETE, Uri.parse("package:" + packageName));
                // ACTION_DELETE with a URI such as package:com.example.app opens the system
                // uninstall prompt; the outcome comes back only as the removal broadcast.
                startActivity(intent);
            }
        });

        return view;
    }

    /**
     * Removes only the first entry whose package matches, together with its row. Example: with
     * entries for a and b, removing a leaves b and the header unchanged; removing b then empties
     * the list and shows the clean result. A name with no match changes nothing.
     */
    private void removeVirus(String packageName) {
        if(virusList == null || virusList.isEmpty())
            return;

        Iterator<VirusBean> iterator = virusList.iterator();
        while(iterator.hasNext()) {
            VirusBean virus = iterator.next();
            if(packageName.equals(virus.getPackageName())) {
                removeVirusView(packageName);
                iterator.remove();
                break;
            }
        }

        if(virusList.isEmpty())
            showPerfectResult();
    }

    private void removeVirusView(String packageName) {
        View virusView = mVirus.findViewWithTag(packageName);
        if(virusView != null)
            mVirus.removeView(virusView);
    }

    /**
     * Each id in colors is loaded as a drawable and layered into a TransitionDrawable, which
     * crossfades its first layer into its second over duration milliseconds; callers here pass two
     * colors. setBackground needs API 16, so older versions use setBackgroundDrawable.
     */
    public static void startColorTransition(View view, int duration, int... colors) {
        Context context = view.getContext();

        Drawable[] drawable = new Drawable[colors.length];
        for(int i = 0;i < drawable.length;++i)
            drawable[i] = context.getResources().getDrawable(colors[i]);

        TransitionDrawable colorTransition = new TransitionDrawable(drawable);

        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN)
            view.setBackground(colorTransition);
        else
            view.setBackgroundDrawable(colorTransition);

        colorTransition.startTransition(duration);
    }

    private void setupToolbar() {
        mToolbar.setTitle(getResources().getString(R.string.Scanning_1));
        mToolbar.setNavigationIcon(R.drawable.all_return);
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * Registers only once. Package removal broadcasts carry package data, so the filter matches
     * them only with the package scheme added.
     */
    private void registerPackageReceiver() {
        if(packageReceiver == null) {
            packageReceiver = new PackageRemovedReceiver();
            IntentFilter filter = new IntentFilter();
            filter.addAction(Intent.ACTION_PACKAGE_REMOVED);
            filter.addDataScheme("package");
            registerReceiver(packageReceiver,filter);
        }
    }

    /**
     * packageReceiver is non-null only if registerPackageReceiver ran, so a screen opened with no
     * results skips the unregister.
     */
    private void unregisterPackageReceiver() {
        if(packageReceiver != null)
            unregisterReceiver(packageReceiver);
    }

    private void showDangerResult() {
        startColorTransition(mContent,600,R.color.security_normal,R.color.security_waring);
        mResultShow.setImageResource(R.drawable.ic_security_result_show_dan);
        mTitle.setText("Dangerous");
        mDesc.setText(virusList.size()+" problems found");
    }

    private void showPerfectResult() {
        startColorTransition(mContent,600, R.color.security_waring,R.color.security_normal);
        mResultShow.setImageResource(R.drawable.ic_security_result_show);
        mTitle.setText("Perfect");
        mDesc.setText("Your mobile phone is very clean");
    }

    private void showVirusList() {
        for(VirusBean virus:virusList) {
            View view = createVirusItem(virus.getPackageName(),virus.getVirusName(),
                    virus.getVirusType(), virus.getVirusDesc());
            mVirus.addView(view);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_virus_result);
        ButterKnife.bind(this);

        inflater = LayoutInflater.from(this);

        setupToolbar();

        VirusEngine virusEngine = new VirusEngine(this);
        resultCache = virusEngine.getCache();

        // The key matches the one VirusScanlz uses when it launches this screen.
        virusList = getIntent().getParcelableArrayListExtra("virus_list");
        if(virusList == null || virusList.isEmpty()) {
            return;
        }

        registerPackageReceiver();

        showDangerResult();
        showVirusList();
    }



    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterPackageReceiver();
    }

    /**
     * Both shortcuts open another screen and finish this one, so pressing back does not return
     * here.
     */
    @OnClick({R.id.ll_click1, R.id.ll_click3})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.ll_click1:
                startActivity(new Intent(VirusResultlz.this, BoostScan.class));
                finish();
                break;
            case R.id.ll_click3:
                startActivity(new Intent(VirusResultlz.this, CPUCoolingClean.class));
                finish();
                break;
        }
    }

    /**
     * Inner rather than static so it can call removeVirus and reach resultCache. For intent data
     * package:com.example.app, getSchemeSpecificPart gives com.example.app. It fires for any
     * removed package; a package not in the list only reaches resultCache.removeResult.
     */
    public class PackageRemovedReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if(intent == null || intent.getData() == null) {
                return;
            }

            String packageName = intent.getData().getSchemeSpecificPart();
            removeVirus(packageName);
            resultCache.removeResult(packageName);
        }
    }
}
