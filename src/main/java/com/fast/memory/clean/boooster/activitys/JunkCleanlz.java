/*
 * Runs a cleaning screen that lists running non-system apps with their memory use, plays a scan
 * animation, and deletes files under external storage whose paths come from four asset files.
 * onCreate starts a spinner and a thread that steps scanProgress through advanceScan and posts
 * each step to progressHandler. From step 90 on, the handler fades out the loading view, attaches
 * the process list, and runs the exit animation, which ends by opening the result screen with
 * totalMemory. In parallel, loadAssetLists starts four threads that parse 1.txt to 4.txt into
 * static lists, and each posts a ScanProgressEvent with a shared count. The event carrying 4 leads
 * to a permission check and then to cleanJunkFiles, and onDestroy empties the static lists again.
 */
package com.fast.memory.clean.boooster.activitys;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.LayoutAnimationController;
import android.view.animation.RotateAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fast.memory.clean.boooster.InterstitialAdActivity;
import com.fast.memory.clean.boooster.R;
import com.fast.memory.clean.boooster.adapter.MemoryListAdapter;
import com.fast.memory.clean.boooster.bean.SortableAppItem;
import com.fast.memory.clean.boooster.utils.CloseEvent;
import com.fast.memory.clean.boooster.utils.DiffuseView;
import com.fast.memory.clean.boooster.utils.JunkCleanProgressBar;
import com.fast.memory.clean.boooster.utils.SizeFormatter;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import com.jaredrummler.android.processes.AndroidProcesses;
import com.jaredrummler.android.processes.models.AndroidAppProcess;

public class JunkCleanlz extends InterstitialAdActivity {
   @BindView(R.id.fanhui)
    FrameLayout fanhui;
    @BindView(R.id.img_scan)
   ImageView img_scan;
    @BindView(R.id.memory_ll_clean)
     LinearLayout memoryLlClean;
    @BindView(R.id.ll_memory_clean)
   RelativeLayout llMemoryClean;
    @BindView(R.id.memory_button)
   Button memoryButton;
    @BindView(R.id.memory_jiazai)
   LinearLayout memoryJiazai;
    @BindView(R.id.tv_mamory)
  TextView tvMamory;
    @BindView(R.id.tv_mamory_kb)
   TextView tvMamoryKb;
    @BindView(R.id.bar2)
   JunkCleanProgressBar bar2;
    @BindView(R.id.diffuseView)
    DiffuseView diffuseView;

    private ListView memoryListView;
    /**
     * Holds the random percents drawn by advanceScan, one slot per step. The 100 slots fit the
     * scan loop, which stops once the step count reaches 100, so indexes run 0 to 99.
     */
    private int[] randomValues = new int[100];
    /**
     * Sum of cacheSize over the listed processes, in bytes, computed in onCreate and passed to the
     * result screen as "num".
     */
    private long totalMemory = 0;
    /**
     * Last step count returned by advanceScan. The scan thread writes it and progressHandler reads
     * it to decide when to start the fade.
     */
    int scanProgress = 0;
    /**
     * Next free index in randomValues, advanced by advanceScan.
     */
    int sampleCount = 0;
    /**
     * Percentage shown in tvMamory. It rises by one per scan step, so it runs alongside
     * scanProgress up to 100.
     */
    int percent = 0;

    /**
     * Receives message 0 from the scan thread and does all view work on the handler's own thread,
     * since the scan thread does not touch views.
     */
    private Handler progressHandler = new Handler() {
        @Override
        public void handleMessage(Message m) {
            if (m.what == 0) {
                tvMamory.setText(percent + "%");
                // The check runs on every message, so each message handled while scanProgress is
                // 90 or more starts another fade with its own end listener.
                if (scanProgress >= 90) {
                    AlphaAnimation alphaAnimation = new AlphaAnimation(1.0f, 0.0f);
                    alphaAnimation.setDuration(1000L);
                    alphaAnimation.setFillAfter(true);
                    alphaAnimation.setFillBefore(false);
                    memoryJiazai.startAnimation(alphaAnimation);
                    alphaAnimation.setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {
                        }

                        @Override
                        public void onAnimationEnd(Animation animation) {
                            // The adapter was built in onCreate. Attaching it only here keeps the
                            // list empty until the loading view has faded.
                            memoryListView.setAdapter(adapter);
                            memoryListView.setLayoutAnimation(buildListAnimation());
                            startExitAnimation();
                        }

                        @Override
                        public void onAnimationRepeat(Animation animation) {

                        }
                    });
                }
            }
        }
    };
    /**
     * The lists are static, so they outlive any one instance. loadAssetLists and onDestroy both
     * empty them, and the loader threads fill them.
     */
    public static List<Map<String, String>> cacheEntries1 = new ArrayList<Map<String, String>>();
    public static List<Map<String, String>> cacheEntries2 = new ArrayList<Map<String, String>>();
    public static List<String> filePaths = new ArrayList<String>();
    public static List<String> extraPaths = new ArrayList<String>();
    /**
     * Random samples of cacheEntries1 and cacheEntries2, drawn with repeats up to entryLimit
     * entries. cleanJunkFiles deletes from these samples, not from the full lists.
     */
    public static List<Map<String, String>> newEntries1 = new ArrayList<>();
    public static List<Map<String, String>> newEntries2 = new ArrayList<>();
    private List<String> pendingNames = new ArrayList<String>();
    private int entryLimit = 300; //把读取到的数据最多随机生成的个数
    /**
     * The four loader threads count up here together, so each increment is atomic and each count
     * from 1 to 4 is posted once.
     */
    private AtomicInteger finishedTasks = new AtomicInteger();

    /**
     * Reads the stream line by line and routes each line by index. Cases 1 and 2 build one-entry
     * maps, case 3 collects every slash path it finds, and case 4 keeps the raw line. Closing the
     * reader at the end also closes the asset stream.
     */
    private  void loadListFile(InputStream in ,int index) throws IOException {
        InputStreamReader inputStreamReader = new InputStreamReader(in);
        BufferedReader br = new BufferedReader(inputStreamReader);
        String line;
        while((line = br.readLine()) != null){// 以此循环读取每一行内容
            // cacheEntries1、cacheEntries2里面是(包名,相对路径)的键值对
            // filePaths里面是从3.txt里面读出来的路径
            // extraPaths里面是从4.txt里面读出来的每一行
            switch(index){
                case 1:
                    String name1="";
                    String path1="";
                    // The loop keeps only the last match, and the name stays empty when nothing
                    // matches. For example, "com.a.b /x/y" yields the name "com.a.b" and the path
                    // "/x/y", giving the map {com.a.b=/x/y}.
                    Pattern compile1=Pattern.compile("[a-zA-Z\\_][0-9a-zA-Z\\.]+[\\.][0-9a-zA-Z\\.]+");
                    Matcher matcher1 = compile1.matcher(line);
                    while(matcher1.find()){
                        name1= matcher1.group(0);
                    }
                    // The same last-match rule applies to the path, which here may also contain
                    // "=" and "-".
                    Pattern compile2=Pattern.compile("/[0-9a-zA-Z/\\_\\.\\=\\-]+");
                    Matcher matcher2 = compile2.matcher(line);
                    while(matcher2.find()){
                        path1= matcher2.group(0);
                    }
                    Map<String,String> entry1=new HashMap<String,String>();
                    entry1.put(name1, path1);
                    cacheEntries1.add(entry1);
                    break;
                case 2:
                    String name2="";
                    String path2="";
                    Pattern compile3=Pattern.compile("[a-zA-Z\\_][0-9a-zA-Z\\.]+[\\.][0-9a-zA-Z\\.]+");
                    Matcher matcher3 = compile3.matcher(line);
                    while(matcher3.find()){
                        name2= matcher3.group(0);
                    }
                    Pattern compile4=Pattern.compile("/[0-9a-zA-Z/\\_\\.\\=\\-]+");
                    Matcher matcher4 = compile4.matcher(line);
                    while(matcher4.find()){
                        path2= matcher4.group(0);
                    }
                    Log.v("xq_msg5",name2+"   "+path2);
                    Map<String,String> entry2=new HashMap<String,String>();
                    entry2.put(name2, path2);
                    cacheEntries2.add(entry2);
                    break;
                case 3:
                    // Unlike cases 1 and 2, every match is added, so one line can add several
                    // paths. This pattern has no "=" or "-", so a path is cut off at either
                    // character.
                    Pattern compile5=Pattern.compile("/[0-9a-zA-Z/\\_\\.]+");
                    Matcher matcher5 = compile5.matcher(line);
                    //取到所有目录起始都为/开头的相对路径
                    while(matcher5.find()){
                        filePaths.add(matcher5.group(0));
                    }
                    break;
                case 4:
                    //将4.txt里面的路径字符串作为所有文件中的一部分在读取完成txt文档后直接删除
                    extraPaths.add(line);
                    break;
            }
        }
        br.close();
    }

    private List<SortableAppItem> processes;
    private MemoryListAdapter adapter;
    /**
     * Set in onCreate before loadRunningProcesses runs, because that method reads memory info
     * through it.
     */
    ActivityManager activityManager = null;
    List<SortableAppItem> runningProcesses = null;
    /**
     * Also set before loadRunningProcesses, which loads icons and labels through it.
     */
    PackageManager packageManager = null;

    /**
     * 从读取到的数据中随机取出数据放入new_list，直到new_list里面有limit个数据
     */
    private  void fillRandomEntries(List<Map<String,String>> list, List<Map<String,String>> new_list, int limit){
        // Recurses once per added item, so the depth is limit minus the starting size (300 here
        // from empty). Each pick is uniform over the whole source list.
        if(new_list.size()<limit){
            // When the source list is empty, nextInt(0) throws IllegalArgumentException.
            int position = new Random().nextInt(list.size());
            new_list.add(list.get(position));
            fillRandomEntries(list,new_list,limit);
        }
    }

    /**
     * Looks the package up by name, and NameNotFoundException maps to false. The
     * GET_UNINSTALLED_PACKAGES flag also finds packages that were removed but kept their data.
     */
    public static boolean isPackageInstalled(Context context, String packageName) {
        boolean installed = false;
        try {
            if (context.getPackageManager().getApplicationInfo(packageName,PackageManager.GET_UNINSTALLED_PACKAGES) != null) {
                installed = true;
            } else {
                installed = false;
            }
        } catch (PackageManager.NameNotFoundException e) {
            installed = false;
        }
        return installed;
    }

    private void startScanAnimation() {
        diffuseView.start();
        bar2.setCurrentValues(100);
        // Turns the image once around its own center over 4 seconds. No repeat count is set.
        RotateAnimation mRotateAnimation = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        mRotateAnimation.setDuration(4000);  //设置动画持续时间
        img_scan.startAnimation(mRotateAnimation);
        // Each step sleeps 50 ms inside advanceScan, so the 100 steps take about 5 seconds in
        // total.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    while (scanProgress < 100) {
                        scanProgress = advanceScan();
                        percent++;
                        // Only the message code is sent. The handler reads percent and
                        // scanProgress from the fields at the time it handles the message.
                        progressHandler.sendEmptyMessage(0);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }

    /**
     * Builds the entry animation for list rows: each row fades in over 300 ms while sliding down
     * from one row-height above. With a delay of 0.5, each row starts half an animation length
     * after the one before it.
     */
    private LayoutAnimationController buildListAnimation() {

        AnimationSet set = new AnimationSet(true);
        Animation animation = new AlphaAnimation(0.0f, 1.0f);
        animation.setDuration(300);
        set.addAnimation(animation);

        animation = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, -1.0f, Animation.RELATIVE_TO_SELF, 0.0f
        );
        animation.setDuration(500);
        set.addAnimation(animation);

        LayoutAnimationController controller =
                new LayoutAnimationController(set, 0.5f);
        return controller;
    }

    /**
     * Slides the list rows 1300 px to the right in 200 ms, one row after another. It then fades
     * the whole panel over 2 seconds, then finishes the activity and opens the result screen. The
     * memory_button click also calls it directly.
     */
    private void startExitAnimation() {

        //利用位移动画
        TranslateAnimation translateAnimation = new TranslateAnimation(TranslateAnimation.ABSOLUTE, 0.0f,
                TranslateAnimation.ABSOLUTE, 1300, TranslateAnimation.ABSOLUTE, 0.0f,
                TranslateAnimation.ABSOLUTE, 0.0f);
        translateAnimation.setDuration(200);
        LayoutAnimationController layoutAnimationController = new LayoutAnimationController(translateAnimation, 1);
        layoutAnimationController.setOrder(LayoutAnimationController.ORDER_NORMAL);
        memoryListView.setLayoutAnimation(layoutAnimationController);
        // Invalidating the data makes the list lay itself out again, and that relayout is what
        // plays the new layout animation.
        adapter.notifyDataSetInvalidated();

        translateAnimation.setFillAfter(true);
        translateAnimation.setFillBefore(false);

        translateAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                AlphaAnimation alphaAnimation = new AlphaAnimation(1.0f, 0.0f);
                alphaAnimation.setDuration(2000);
                alphaAnimation.setFillAfter(true);
                alphaAnimation.setFillBefore(false);
                llMemoryClean.startAnimation(alphaAnimation);

                alphaAnimation.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {
                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        // Finishing first means the result screen replaces this one instead of
                        // stacking above it.
                        finish();
                        Intent intent = new Intent(JunkCleanlz.this, BoosterCleanResultCleanlz.class);
                        intent.putExtra("num", totalMemory);
                        startActivity(intent);
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }
                });
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    //只读一次txt文档
    private void loadAssetLists(){
        Log.v("xq_msg0","000");
        cacheEntries1.clear();
        cacheEntries2.clear();
        filePaths.clear();
        extraPaths.clear();
        newEntries1.clear();
        newEntries2.clear();
        Log.v("xq_msg0","000");
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    AssetManager assetManager1 = getAssets();
                    InputStream is1 = assetManager1.open("1.txt");
                    loadListFile(is1,1);
                    //随机生成多个数据，数据保存在newEntries1中
                    fillRandomEntries(cacheEntries1,newEntries1,entryLimit);
                    // incrementAndGet returns this thread's own count, so whichever of the four
                    // threads finishes last posts 4, whatever the order.
                    EventBus.getDefault().post(new ScanProgressEvent(finishedTasks.incrementAndGet()));
                    Log.v("xq_msg0","111");
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }).start();

        //读取2.txt
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    AssetManager assetManager2 = getAssets();
                    InputStream is2 = assetManager2.open("2.txt");
                    loadListFile(is2,2);
                    //随机生成多个数据，数据保存在newEntries2中
                    fillRandomEntries(cacheEntries2,newEntries2,entryLimit);
                    // The sample is drawn before posting, so newEntries2 is already full when the
                    // final count is seen.
                    EventBus.getDefault().post(new ScanProgressEvent(finishedTasks.incrementAndGet()));
                    Log.v("xq_msg0","222");
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }).start();

        //读取3.txt
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    AssetManager assetManager3 = getAssets();
                    InputStream is3 = assetManager3.open("3.txt");
                    loadListFile(is3,3);
                    // Lists 3 and 4 are used whole, with no sampling.
                    EventBus.getDefault().post(new ScanProgressEvent(finishedTasks.incrementAndGet()));
                    Log.v("xq_msg0","333");
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }).start();

        //读取4.txt
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    AssetManager assetManager4 = getAssets();
                    InputStream is4 = assetManager4.open("4.txt");
                    loadListFile(is4,4);
                    EventBus.getDefault().post(new ScanProgressEvent(finishedTasks.incrementAndGet()));
                    Log.v("xq_msg0","444");
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }

    @Override
    public void onBackPressed() {
        // Posts CloseEvent(true, false) after finishing, just as the fanhui click does.
        finish();
        EventBus.getDefault().post(new CloseEvent(true, false));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.garbage_main);
        // Registering before loadAssetLists starts its threads ensures none of their events is
        // posted before this subscriber exists.
        EventBus.getDefault().register(this);
        // Binding must come before startScanAnimation, which uses the bound views.
        ButterKnife.bind(this);

        // 做动画
        startScanAnimation();
        // Both managers must be set before loadRunningProcesses, which uses them.
        activityManager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);

        packageManager = getApplicationContext().getPackageManager();
        processes = loadRunningProcesses();
        memoryListView = findViewById(R.id.memory_listview);
        adapter = new MemoryListAdapter(this, processes);
        //计算总大小
        for (int i = 0; i < processes.size(); i++) {
            // For example, processes with 2048 kB and 4096 kB of private dirty memory store
            // 2,097,152 and 4,194,304 bytes, so totalMemory becomes 6,291,456.
            totalMemory += processes.get(i).cacheSize;
        }
        tvMamoryKb.setText(SizeFormatter.formatSize(totalMemory));

        //从4个txt文档中读取数据
        loadAssetLists();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Under the lock that cleanJunkFiles copies the lists under.
        synchronized (JunkCleanlz.class) {
            // Clearing under the class lock means a running delete thread has either already
            // copied the lists or will copy them empty.
            cacheEntries1.clear();
            cacheEntries2.clear();
            filePaths.clear();
            extraPaths.clear();
            newEntries1.clear();
            newEntries2.clear();
        }
        finishedTasks.set(0);
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onScanProgress(ScanProgressEvent event) {
        // Delivered on the main thread. Counts 1 to 3 are ignored, and only the last loader's
        // event goes on.
        if(event.getCount() == 4 ){
            Log.v("xq_msg0","list_1.size()： "+cacheEntries1.size());
            Log.v("xq_msg0","list_2.size()： "+cacheEntries2.size());
            Log.v("xq_msg0","list_3.size()： "+filePaths.size());
            Log.v("xq_msg0","list_4.size()： "+extraPaths.size());
            Log.v("xq_msg0","new_list_1.size()： "+newEntries1.size());
            Log.v("xq_msg0","new_list_2.size()： "+newEntries2.size());
            checkStoragePermission();
        }
    }

    /**
     * Below API 23 the storage permission comes with installation, so cleaning starts directly.
     * Otherwise it is requested with code 291, and onRequestPermissionsResult continues from
     * there.
     */
    private void checkStoragePermission() {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            // 请求权限
            if (ContextCompat.checkSelfPermission(this,
                    android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this,
                        new String[]{android.Manifest.permission.WRITE_EXTERNAL_STORAGE}, 291);
            } else {
                cleanJunkFiles();
            }
        } else {
            //权限已经获取
            cleanJunkFiles();
        }
    }

    // 如果某应用程序没有安装，则不执行
    private void cleanJunkFiles() {
        // Deletion runs off the main thread. Lists 1 and 2 are used only for packages reported
        // installed. Lists 3 and 4 are deleted unconditionally. The thread walks copies of the
        // shared lists, taken under the lock that onDestroy empties them under.
        new Thread(new Runnable() {
            @Override
            public void run() {
                // These locals shadow the static fields of the same names, so the loops below only
                // walk the copies.
                List<Map<String, String>> newEntries1, newEntries2;
                List<String> filePaths, extraPaths;
                synchronized (JunkCleanlz.class) {
                    newEntries1 = new ArrayList<>(JunkCleanlz.newEntries1);
                    newEntries2 = new ArrayList<>(JunkCleanlz.newEntries2);
                    filePaths = new ArrayList<>(JunkCleanlz.filePaths);
                    extraPaths = new ArrayList<>(JunkCleanlz.extraPaths);
                }
                if(newEntries1.size()>0){
                    for(int i=0;i<newEntries1.size();i++){
                        for(Map.Entry<String, String> entry: newEntries1.get(i).entrySet()){
                            // Each map holds one entry. Its path is appended to the external
                            // storage root, so "/x/y" becomes the root followed by /x/y.
                            if(JunkCleanlz.isPackageInstalled(getApplicationContext(), entry.getKey())==true){
                                File file = new File(Environment.getExternalStorageDirectory()+entry.getValue());
                                deleteRecursively(file);
                            }
                        }
                    }
                }
                Log.v("xq_ccc", "list_1清理完毕");

                if(newEntries2.size()>0){
                    for(int i=0;i<newEntries2.size();i++){
                        for(Map.Entry<String, String> entry: newEntries2.get(i).entrySet()){
                            if(JunkCleanlz.isPackageInstalled(getApplicationContext(), entry.getKey())==true){
                                File file = new File(Environment.getExternalStorageDirectory()+entry.getValue());
                                deleteRecursively(file);
                            }
                        }
                    }
                }
                Log.v("xq_ccc", "list_2清理完毕");

                // Paths from lists 3 and 4 are deleted without any install check.
                if(filePaths.size()>0){
                    for(int i=0;i<filePaths.size();i++){
                        File file = new File(Environment.getExternalStorageDirectory()+filePaths.get(i));
                        deleteRecursively(file);
                    }
                }
                Log.v("xq_ccc", "list_3清理完毕");

                if(extraPaths.size()>0){
                    for(int i=0;i<extraPaths.size();i++){
                        File file = new File(Environment.getExternalStorageDirectory()+extraPaths.get(i));
                        deleteRecursively(file);
                    }
                }
                Log.v("xq_ccc", "list_4清理完毕");

            }
        }).start();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case 291:
                // A grant starts cleaning. A denial or an empty result shows a toast, and nothing
                // is deleted.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    cleanJunkFiles();
                } else {
                    Toast.makeText(this, "WRITE_EXTERNAL_STORAGE Denied", Toast.LENGTH_SHORT)
                            .show();

                }
                break;
            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
                break;

        }
    }

    /**
     * Compares the name against processName for every installed app and returns the first match. A
     * null argument or no match returns null.
     */
    public ApplicationInfo findAppInfoByProcess(String process) {
        if (process != null) {
            for (ApplicationInfo app : packageManager
                    .getInstalledApplications(PackageManager.GET_UNINSTALLED_PACKAGES)) {
                if (process.equals(app.processName)) {
                    return app;
                }
            }
        }
        return null;
    }

    /**
     * Returns one item per running process, with its name, pid, uid, icon, label and memory in
     * bytes. It also stores the result in runningProcesses.
     */
    protected List<SortableAppItem> loadRunningProcesses(Void... params) {

        runningProcesses = new ArrayList<SortableAppItem>();

        // android版本5.0及以上
        if (android.os.Build.VERSION.SDK_INT > android.os.Build.VERSION_CODES.KITKAT_WATCH) {
            List<AndroidAppProcess> lists = AndroidProcesses.getRunningAppProcesses();
            for (AndroidAppProcess androidAppProcess : lists) {
                String processName;
                try {
                    processName = androidAppProcess.name;
                } catch (Exception e2) {
                    e2.printStackTrace();
                    continue;
                }

                Drawable icon = null;
                String name = null;
                try {
                    PackageInfo pinfo;
                    try {
                        // The process name is used as a package name. When that lookup fails, for
                        // example for a "pkg:sub" process, the process is skipped.
                        pinfo = getPackageManager().getPackageInfo(processName, 0);
                    } catch (Exception e1) {
                        e1.printStackTrace();
                        continue;
                    }
                    ApplicationInfo aInfo = pinfo.applicationInfo;
                    // 排除系统进程
                    if ((aInfo.flags & ApplicationInfo.FLAG_SYSTEM) != 0) {
                        continue;
                    }

                    SortableAppItem item = new SortableAppItem(androidAppProcess.name,
                            androidAppProcess.pid, androidAppProcess.uid);
                    item.selected = false;
                    icon = aInfo.loadIcon(packageManager);
                    name = aInfo.loadLabel(packageManager).toString();

                    item.icon = icon;
                    item.appName = name;
                    // getTotalPrivateDirty reports kilobytes, and multiplying by 1024 gives bytes,
                    // as the formatter and totalMemory expect.
                    item.cacheSize = activityManager
                            .getProcessMemoryInfo(new int[]{androidAppProcess.pid})[0]
                            .getTotalPrivateDirty() * 1024;
                    runningProcesses.add(item);

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

        } else {
            // android版本小于5.0
            List<ActivityManager.RunningAppProcessInfo> list2 = activityManager
                    .getRunningAppProcesses();

            // Every process is kept here, whether or not its package lookup succeeds.
            for (ActivityManager.RunningAppProcessInfo appProcess : list2) {

                SortableAppItem item = new SortableAppItem(appProcess.processName,
                        appProcess.pid, appProcess.uid);
                Drawable icon = null;
                String name = null;
                try {
                    ApplicationInfo aInfo = packageManager.getApplicationInfo(
                            appProcess.processName, 0);
                    // 标记系统进程
                    if ((aInfo.flags & ApplicationInfo.FLAG_SYSTEM) != 0) {
                        item.selected = true;
                    } else {
                        item.selected = false;
                    }

                    icon = aInfo.loadIcon(packageManager);
                    name = aInfo.loadLabel(packageManager).toString();

                    item.icon = icon;
                    item.appName = name;
                } catch (PackageManager.NameNotFoundException e) {
                    // 子进程名带":"时，用主进程的应用信息取图标
                    if (appProcess.processName.indexOf(":") != -1) {
                        ApplicationInfo aInfo = findAppInfoByProcess(appProcess.processName.split(":")[0]);
                        if (aInfo != null) {
                            icon = aInfo.loadIcon(packageManager);
                            item.icon = icon;
                        }
                    }
                    item.selected = true;
                    item.appName = appProcess.processName;
                }
                item.cacheSize = activityManager
                        .getProcessMemoryInfo(new int[]{appProcess.pid})[0]
                        .getTotalPrivateDirty() * 1024;
                runningProcesses.add(item);
            }
        }
        return runningProcesses;
    }

    /**
     * Removes files depth-first and leaves every directory in place, since only non-directories
     * reach delete. A null or missing path returns at once, and a directory whose listFiles gives
     * null is skipped.
     */
    public void deleteRecursively(File f) {
        if ((f == null) || (!(f.exists()))) {
            return;
        }
        if (f.isDirectory()) {
            File[] fFiles = f.listFiles();
            if (fFiles != null) {
                for (int i = 0; i < fFiles.length; ++i) {
                    deleteRecursively(fFiles[i]);
                }
            }
        } else {
            f.delete();
        }
    }

    @OnClick({R.id.fanhui, R.id.memory_button})
    public void onViewClicked(View view) {
        // The bound ids are fanhui and memory_button. The first closes the screen as back does,
        // and the second jumps straight to the exit animation.
        switch (view.getId()) {
            case R.id.fanhui:
                finish();
                EventBus.getDefault().post(new CloseEvent(true, false));
                break;
            case R.id.memory_button:
                startExitAnimation();
                break;
        }
    }

    /**
     * Stores one random percent in the next slot, sleeps 50 ms, and returns the new step count,
     * which the scan loop uses as its progress. Its local percent shadows the field of the same
     * name.
     */
    public int advanceScan() {
        // 随机取出来一个百分比
        int index = sampleCount++;
        // Math.random() is in [0, 1), so the stored value is 0 to 99.
        int percent = (int) (Math.random() * 100);
        randomValues[index] = percent;

        try {
            // The pause paces the scan loop. It runs on the scan thread, never on the main thread.
            Thread.sleep(50);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        return sampleCount;
    }
}
