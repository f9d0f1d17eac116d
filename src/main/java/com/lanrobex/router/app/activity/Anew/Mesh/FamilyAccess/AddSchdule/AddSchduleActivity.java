/*
 * Lets the user create or edit one time rule (an enable flag, a name, a start and end minute of
 * the day and a set of week days), then sends it back together with the current family's rule.
 * onCreate binds the views, and initValues fills the wheels and the week grid either from defaults
 * (IS_NEW) or from the TIME_RULE extra. onResume then asks the presenter for the time group and
 * the family group, and the success callbacks cache mTimeRules, mFamilyRules, currFamilyRule and
 * position. Save, delete and turning the switch off all rebuild both groups from those cached
 * lists and pass them to the presenter. setTimeGroupSuccess hides the progress dialog and closes
 * the screen.
 */
package com.lanrobex.router.app.activity.Anew.Mesh.FamilyAccess.AddSchdule;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnTextChanged;

import com.lanrobex.router.app.R;
import com.lanrobex.router.app.activity.Anew.Mesh.FamilyAccess.ControlDevice.ControlConnectDeviceActivity;
import com.lanrobex.router.app.activity.Anew.base.BaseActivity;
import com.lanrobex.router.app.util.Utils;
import com.lanrobex.router.app.view.CustomToast;
import com.lanrobex.router.app.view.LoopWheel.adapter.ArrayWheelAdapter;
import com.lanrobex.router.app.view.LoopWheel.lib.WheelView;
import com.lanrobex.router.app.view.LoopWheel.listener.OnItemSelectedListener;
import com.lanrobex.router.network.net.data.protocal.localprotobuf.Family;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

/**
 * The activity is its own listener for clicks, wheel touches, the enable switch and taps on the
 * week grid, so each handler below dispatches on a view id or a grid position.
 */
public class AddSchduleActivity extends BaseActivity<AddSchduleContract.addSchdulePresenter>
        implements View.OnClickListener, View.OnTouchListener, AddSchduleContract.addSchduleView
        , CompoundButton.OnCheckedChangeListener,AdapterView.OnItemClickListener{
    @Bind(R.id.tlb_enable_switch)
    ToggleButton mEnableSwitch;
    @Bind(R.id.tv_schdule_name)
    EditText mSchduleName;
    @Bind(R.id.tv_add_start)
    TextView tvAddStart;
    @Bind(R.id.start_layout)
    LinearLayout startLayout;
    @Bind(R.id.tv_add_end)
    TextView tvAddEnd;
    @Bind(R.id.end_layout)
    LinearLayout endLayout;
    @Bind(R.id.select_time_layout)
    RelativeLayout selectTimeLayout;

    @Bind(R.id.btn_schdule_save)
    Button mSchduleSave;
    @Bind(R.id.iv_gray_back)
    ImageView ivGrayBack;
    @Bind(R.id.tv_title_name)
    TextView tvTitleName;
    @Bind(R.id.iv_bar_menu)
    ImageView ivBarMenu;
    @Bind(R.id.star_picker_hour)
    WheelView starHour;
    @Bind(R.id.start_picker_minu)
    WheelView startMinu;
    @Bind(R.id.end_picker_hour)
    WheelView endHour;
    @Bind(R.id.end_picker_minu)
    WheelView endMinu;
    @Bind(R.id.start_picker_layout)
    LinearLayout startPickerLayout;
    @Bind(R.id.end_picker_layout)
    LinearLayout endPickerLayout;
    @Bind(R.id.content_layout)
    LinearLayout contentLayout;
    @Bind(R.id.maintance_list)
    GridView maintanceList;

    /**
     * The delete popup opened from the menu icon is kept here so that the delete click can dismiss
     * it.
     */
    private PopupWindow window;


    /**
     * These are the wheel labels "00".."23" and "00".."59". A list index equals the number it
     * shows, which lets initBegin and initEnd pass an hour or minute straight to setCurrentItem.
     */
    private List<String> hours, minu;
    /**
     * Start and end are held as minutes since midnight, e.g. 08:30 is 510. They are re-read from
     * the labels just before every save.
     */
    private int starTime, endTime;
    /**
     * These hold the two-digit halves of the start and end labels. Each wheel listener replaces
     * one half and rebuilds the label from both, so initBegin and initEnd must seed them before
     * any wheel fires.
     */
    private String mBeginH, mBeginM, mEndH, mEndM, time;
    /**
     * Selected days as numbers joined by '#', e.g. "1#2#3#4#5", built by getRuleWeek and parsed by
     * setRuleWeek. The SparseIntArray below maps each grid position 0..6 to that position when the
     * day is selected and to -1 when it is not. The same instance is handed to GridAdapter.
     */
    private String week;
    /**
     * 选中的星期
     */
    private SparseIntArray array = new SparseIntArray();
    /**
     * 星期名称
     */
    private List<String> data;
    /**
     * isLimite mirrors the enable switch. isNew comes from the IS_NEW extra and decides between
     * adding a rule and altering one.
     */
    private boolean isLimite,isNew = false;
    /**
     * These are local copies of the fetched rules. A save changes one entry and sends the whole
     * list back; while either list is still null, adding and altering only hide the dialog.
     */
    private List<Family.TimeRule> mTimeRules;
    private List<Family.familyRule> mFamilyRules;

    private String timeRuleName;
    private int mFamilyId;
    /**
     * This holds the ids 0..59 that no fetched time rule uses, in ascending order. A new rule
     * takes the first one.
     */
    private List<Integer> mCanUseTimeId;
    private GridAdapter mAdapter;
    private Family.TimeRule currTimeRule;
    private Family.familyRule currFamilyRule;
    /**
     * position is the index of currFamilyRule in mFamilyRules, used to replace that entry in
     * place.
     */
    private int count,mTimeRuleId,position;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ms_activity_add_schdule);
        ButterKnife.bind(this);
        // initValues reads and configures the bound views, so it has to follow ButterKnife.bind.
        initValues();
    }


    private void initValues() {

        // initData must run first, because the wheel adapters and the grid use its lists and its
        // default day selection.
        initData();
        mFamilyId = mApp.getFamilyId();//获得mFamilyid
        isNew = getIntent().getBooleanExtra("IS_NEW", false);
        mCanUseTimeId = new ArrayList<>();

        starHour.setAdapter(new ArrayWheelAdapter(hours));
        startMinu.setAdapter(new ArrayWheelAdapter(minu));
        endHour.setAdapter(new ArrayWheelAdapter(hours));
        endMinu.setAdapter(new ArrayWheelAdapter(minu));

        mAdapter = new GridAdapter(data, this);
        maintanceList.setAdapter(mAdapter);
        mAdapter.setSelecte(array);
        // For a new rule, the form keeps the layout's default texts and the default days 1 to 5.
        if(isNew){
            ivBarMenu.setVisibility(View.GONE);
            tvTitleName.setText(R.string.add_schdule_title);

            // The defaults are read back so that starTime, endTime, week and the picker halves
            // match what is shown. An empty label counts as 00:00.
            starTime = stringToInt(tvAddStart.getText().toString());
            endTime = stringToInt(tvAddEnd.getText().toString());
            initBegin(tvAddStart.getText().toString());
            initEnd(tvAddEnd.getText().toString());
            isLimite = mEnableSwitch.isChecked();
            timeRuleName = mSchduleName.getText().toString();
            getRuleWeek();
            if(isLimite){
                contentLayout.setVisibility(View.VISIBLE);
            }else{
                contentLayout.setVisibility(View.GONE);
            }
        }else {
            // When editing, the rule's id is kept in mTimeRuleId so that getTimeGroupSuccess can
            // pick out the freshly fetched copy.
            currTimeRule = (Family.TimeRule) getIntent().getSerializableExtra("TIME_RULE");
            mTimeRuleId = currTimeRule.getId();
            ivBarMenu.setVisibility(View.VISIBLE);
            tvTitleName.setText(R.string.add_schdule_alter);
            init();
        }

        // Listeners are attached after the form is filled, so the setChecked call in init during
        // the first fill does not reach onCheckedChanged.
        setListener();
        setPickerListener();
    }


    private void initData() {
        data = new ArrayList<>();
        hours = new ArrayList<>();
        minu = new ArrayList<>();
        data.addAll(Arrays.asList(getResources().getStringArray(R.array.mesh_week)));


        // Numbers below 10 get a leading zero, e.g. 7 becomes "07", matching the "HH:MM" format
        // that stringToInt parses.
        for (int i = 0; i < 24; i++) {
            if (i < 10) {
                hours.add("0" + i);
            } else {
                hours.add(i + "");
            }
        }


        for (int i = 0; i < 60; i++) {
            if (i < 10) {
                minu.add("0" + i);
            } else {
                minu.add(i + "");
            }

        }

        // By default positions 1 to 5 are selected and positions 0 and 6 are not; a selected entry
        // stores its own position.
        array.put(0, -1);
        array.put(1, 1);
        array.put(2, 2);
        array.put(3, 3);
        array.put(4, 4);
        array.put(5, 5);
        array.put(6, -1);
    }

    /**
     * Each listener pads its index to two digits and rebuilds the label from both halves. For
     * example, with mBeginM at "30", picking start hour index 9 gives "09:30".
     */
    private void setPickerListener() {
        starHour.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                if (index < 10) {
                    mBeginH = "0" + index;
                } else {
                    mBeginH = index + "";
                }
                time = mBeginH + ":" + mBeginM;
                tvAddStart.setText(time);
            }
        });
        startMinu.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                if(index<10){
                    mBeginM = "0"+index;
                }else{
                    mBeginM = index+"";
                }
                time = mBeginH+":"+mBeginM;
                tvAddStart.setText(time);
            }
        });
        endHour.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                if (index < 10) {
                    mEndH = "0" + index;
                } else {
                    mEndH = index + "";
                }
                time = mEndH + ":" + mEndM;
                tvAddEnd.setText(time);
            }
        });
        endMinu.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                if(index<10){
                    mEndM = "0"+index;
                }else{
                    mEndM = index+"";
                }
                time = mEndH+":"+mEndM;
                tvAddEnd.setText(time);
            }
        });
    }

    private void setListener() {

        // Touch handling on the wheels keeps the parent from taking their drags; see onTouch.
        starHour.setOnTouchListener(this);
        startMinu.setOnTouchListener(this);
        endMinu.setOnTouchListener(this);
        endHour.setOnTouchListener(this);

        endLayout.setOnClickListener(this);
        startLayout.setOnClickListener(this);
        ivGrayBack.setOnClickListener(this);
        mSchduleSave.setOnClickListener(this);
        ivBarMenu.setOnClickListener(this);

        //禁用时间开关
        mEnableSwitch.setOnCheckedChangeListener(this);

        //GridView的item点击事件
        maintanceList.setOnItemClickListener(this);
    }

    /**
     * Copies currTimeRule into the fields and the form. isLimite is set before setChecked, so
     * onCheckedChanged sees no change and does not save.
     */
    private void init() {
        isLimite = currTimeRule.getEnable();
        starTime = currTimeRule.getBeginInMin();
        endTime = currTimeRule.getEndInMin();
        timeRuleName = currTimeRule.getDesc();
        week = currTimeRule.getWeek();
        if(isLimite){
            contentLayout.setVisibility(View.VISIBLE );
        }else{
            contentLayout.setVisibility(View.GONE);
        }
        mEnableSwitch.setChecked(isLimite);
        mSchduleName.setText(timeRuleName);
        tvAddStart.setText(intToString(starTime));
        tvAddEnd.setText(intToString(endTime));
        // The labels are written first and then parsed back, so the wheels and the halves match
        // them: 510 becomes "08:30", then hour 8 and minute 30.
        initBegin(tvAddStart.getText().toString());
        initEnd(tvAddEnd.getText().toString());
        // setRuleWeek overwrites all seven entries of the array, and setSelecte then redraws the
        // grid.
        setRuleWeek(week);
        mAdapter.setSelecte(array);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The groups are fetched on every resume; the results arrive in getTimeGroupSuccess and
        // getFamilyGroupSuccess, which rebuild the cached lists.
        presenter.getTimeGroup();
        presenter.getFamliyGroup();
    }

    /**
     * 屏蔽非法字符
     * @param string
     * @return
     */
    private String shieldChar(String string) {
        // Removes every ';', e.g. "a;b;" becomes "ab".
        if(string.contains(";")){
            return string.replaceAll(";","");
        }else{
            return string;
        }
    }

    @Override
    protected void initPresenter() {
        presenter = new AddSchdulePresenter(this);
    }

    @OnTextChanged(value = R.id.tv_schdule_name, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void afterTextChanged(Editable editable) {
        // Cuts the text from the index that Utils.editTextFilter returns for 32 up to the end.
        // Editing the Editable here calls this method again.
        editable.delete(Utils.editTextFilter(32, editable.toString()), editable.length());

        String con = mSchduleName.getText().toString();
        String filtered = shieldChar(con);
        // setText is called only when a ';' was removed, so the nested call finds nothing to
        // change and stops. The cursor is then moved to the end.
        if(!con.equals(filtered)){
            mSchduleName.setText(filtered);
            mSchduleName.setSelection(filtered.length());
        }
        // Save is enabled whenever any text is left, including whitespace only; blank names are
        // rejected when save is pressed.
        if (!TextUtils.isEmpty(filtered)) {
            mSchduleSave.setEnabled(true);
        } else {
            mSchduleSave.setEnabled(false);
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_gray_back:
                finish();
                break;
            case R.id.btn_schdule_save:
                // Checks run in order, name first and then days. The times are re-read from the
                // labels because the wheel listeners update only the labels.
                timeRuleName = mSchduleName.getText().toString();
                getRuleWeek();
                // hasNonSpace returns true when the name has at least one non-whitespace character,
                // so a blank name shows a toast.
                if(!hasNonSpace(timeRuleName)){
                    CustomToast.ShowCustomToast(R.string.add_schdule_empty_rule);
                }else if(week.equals("")){
                    CustomToast.ShowCustomToast(R.string.net_time_main_notify);
                }else{
                    // Sets the static isRefresh flag on ControlConnectDeviceActivity before
                    // sending.
                    ControlConnectDeviceActivity.isRefresh = true;

                    starTime = stringToInt(tvAddStart.getText().toString());
                    endTime = stringToInt(tvAddEnd.getText().toString());

                    // The dialog is shown before sending. It is hidden by setTimeGroupSuccess, or
                    // directly by addNewTimeRule or alterTimeRule when they cannot send.
                    showSaveDialog();
                    if(!isNew){
                        alterTimeRule();
                    }else{
                        addNewTimeRule();
                    }
                }


                break;
            case R.id.start_layout:
                // A tag of "0" means the picker is closed: a tap opens the start picker, closes
                // the end picker and bolds the start label. Any other tag, including none, closes
                // both pickers and resets both tags to "0".
                String startTag = (String) startLayout.getTag();
                if ("0".equals(startTag)) {
                    startPickerLayout.setVisibility(View.VISIBLE);
                    endPickerLayout.setVisibility(View.GONE);
                    startLayout.setTag("1");
                    endLayout.setTag("0");

                    tvAddStart.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    tvAddEnd.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                } else {
                    startPickerLayout.setVisibility(View.GONE);
                    endPickerLayout.setVisibility(View.GONE);
                    startLayout.setTag("0");
                    endLayout.setTag("0");

                    tvAddStart.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    tvAddEnd.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                }
                break;
            case R.id.end_layout:
                String endTag = (String) endLayout.getTag();
                if ("0".equals(endTag)) {
                    endPickerLayout.setVisibility(View.VISIBLE);
                    startPickerLayout.setVisibility(View.GONE);
                    endLayout.setTag("1");
                    startLayout.setTag("0");
                    tvAddEnd.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    tvAddStart.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                } else {
                    endPickerLayout.setVisibility(View.GONE);
                    startPickerLayout.setVisibility(View.GONE);
                    endLayout.setTag("0");
                    startLayout.setTag("0");

                    tvAddEnd.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    tvAddStart.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                }
                break;
            case R.id.iv_bar_menu:
                initDeletePop(ivBarMenu);
                break;
            // header_delete is the button inside the popup; it reaches this switch because
            // initDeletePop registers this activity as its click listener.
            case R.id.header_delete:
                ControlConnectDeviceActivity.isRefresh = true;
                deleteTimeRule();
                if (window != null) {
                    window.dismiss();
                }
                break;
            default:
                break;
        }
    }

    private boolean hasNonSpace(String timeRuleName) {
        // "\\s" strips all whitespace, so " \t" leaves "" and gives false, while " a " gives true.
        String withoutSpaces = timeRuleName.replaceAll("\\s","") ;
        int num = withoutSpaces.length();
        if(num==0){
            return false;
        }else{
            return true;
        }
    }

    /**
     * Anchors the popup at the top right, shifted down by the platform dimen status_bar_height, or
     * by 0 when that resource is not found.
     */
    private void initDeletePop(View v) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.mesh_popup_header_delete, null);
        window = new PopupWindow(view, LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT, true);

        window.setBackgroundDrawable(new BitmapDrawable());
        window.setOutsideTouchable(true);
        window.setFocusable(true);

        Button delete = (Button) view.findViewById(R.id.header_delete);
        delete.setOnClickListener(this);
        int statusBarHeight = 0;
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen",
                "android");
        if (resourceId > 0) {
            statusBarHeight = getResources().getDimensionPixelSize(resourceId);
        }
        window.showAtLocation(v, Gravity.TOP | Gravity.RIGHT, 0, statusBarHeight);
    }

    /**
     * Removes currTimeRule from the time list and drops its id from the family rule's refTmId
     * list. It then replaces the family rule at position with a rebuilt copy carrying the shorter
     * list and sends both groups.
     */
    private void deleteTimeRule() {
        Family.TimeGroup timeGroup = null;
        Family.familyGroup familyGroup = null;
        if(mTimeRules!=null){
            mTimeRules.remove(currTimeRule);
        }
        timeGroup = Family.TimeGroup.newBuilder()
                .addAllTmRule(mTimeRules)
                .setTimestamp(System.currentTimeMillis())
                .build();
        List<Integer> list = currFamilyRule.getRefTmIdList();
        List<Integer> refTmIds = new ArrayList<>();
        refTmIds.addAll(list);
        // Removing through the iterator drops every matching id, duplicates included. tmId is
        // unboxed for ==, so the ids are compared by value.
        Iterator it = refTmIds.iterator();
        while (it.hasNext()) {
            Integer tmId = (Integer) it.next();
            if (tmId == currTimeRule.getId()) {
                it.remove();
            }
        }
        if(mFamilyRules!=null){
            // Removing and re-inserting at the same index keeps the family rules in their order.
            mFamilyRules.remove(position);
        }

        Family.familyRule familyRule = Family.familyRule.newBuilder()
                .setId(currFamilyRule.getId())
                .setName(currFamilyRule.getName())
                .setBlock(currFamilyRule.getBlock())
                .setTmGrpEnable(currFamilyRule.getTmGrpEnable())
                .addAllRefUsrId(currFamilyRule.getRefUsrIdList())
                .addAllRefTmId(refTmIds)
                .setRestricted(currFamilyRule.getRestricted())
                .setUrls(currFamilyRule.getUrls())
                .setUrlLimitType(currFamilyRule.getUrlLimitType())
                .build();
        mFamilyRules.add(position,familyRule);
        familyGroup = Family.familyGroup.newBuilder()
                .addAllFamilyRule(mFamilyRules)
                .setTimestamp(System.currentTimeMillis())
                .build();
            presenter.setTimeGroup(timeGroup);
            presenter.setFamliyGroup(familyGroup);

    }

    /**
     * Works only when the family rules are loaded and a free id exists; otherwise it just hides
     * the dialog. The rule takes the first free id (free ids 2, 4, 5... give 2) and is appended to
     * the time list. The id is also added to the current family rule's refTmId list.
     */
    private void addNewTimeRule() {
        Family.TimeGroup timeGroup = null;
        Family.familyGroup familyGroup = null;
        if(mFamilyRules!=null&&mCanUseTimeId.size()>0){
            Integer newRuleId = mCanUseTimeId.get(0);
            Family.TimeRule timeRule = Family.TimeRule.newBuilder()
                    .setEnable(isLimite)
                    .setDesc(timeRuleName)
                    .setId(newRuleId)
                    .setBeginInMin(starTime)
                    .setEndInMin(endTime)
                    .setWeek(week)
                    .build();
            mTimeRules.add(timeRule);
            timeGroup = Family.TimeGroup.newBuilder()
                    .addAllTmRule(mTimeRules)
                    .setTimestamp(System.currentTimeMillis())
                    .build();

            //更新timeID
            List<Integer> list = currFamilyRule.getRefTmIdList();
            List<Integer> refTmIds = new ArrayList<>();
            refTmIds.addAll(list);
            refTmIds.add(newRuleId);

            if(mFamilyRules!=null) {
                mFamilyRules.remove(position);
                Family.familyRule familyRule = Family.familyRule.newBuilder()
                        .setId(currFamilyRule.getId())
                        .setName(currFamilyRule.getName())
                        .setBlock(currFamilyRule.getBlock())
                        .setTmGrpEnable(currFamilyRule.getTmGrpEnable())
                        .addAllRefUsrId(currFamilyRule.getRefUsrIdList())
                        .addAllRefTmId(refTmIds)
                        .setRestricted(currFamilyRule.getRestricted())
                        .setUrls(currFamilyRule.getUrls())
                        .setUrlLimitType(currFamilyRule.getUrlLimitType())
                        .build();
                mFamilyRules.add(position, familyRule);
                familyGroup = Family.familyGroup.newBuilder()
                        .addAllFamilyRule(mFamilyRules)
                        .setTimestamp(System.currentTimeMillis())
                        .build();

                presenter.setTimeGroup(timeGroup);
                presenter.setFamliyGroup(familyGroup);
            }


        }else{
            hideSaveDialog();
        }

    }


    /**
     * Walks positions 0..6 in order and skips -1 entries. Position 0 is written as "7" and the
     * others as their own number, then the trailing '#' is dropped. Positions 0, 2 and 3 give
     * "7#2#3"; no selection gives "".
     */
    private void getRuleWeek() {
        StringBuffer buffer = new StringBuffer();
        for (int i = 0; i < array.size(); i++) {
            int id = array.get(i);
            if (id == 0) {
                buffer.append("7").append("#");
            } else if (id == -1) {
                continue;
            } else {
                buffer.append(id+"").append("#");
            }
        }
        String result = buffer.toString();
        if(result.length()==0){
            week="";
        }else{
            week  = result.substring(0, result.length() - 1);
        }

    }

    /**
     * Does the reverse of getRuleWeek: it clears all seven entries to -1, then marks each listed
     * number, turning "7" back into position 0. "7#2#3" marks 0, 2 and 3.
     */
    private void setRuleWeek(String week) {
        array.put(0, -1);
        array.put(1, -1);
        array.put(2, -1);
        array.put(3, -1);
        array.put(4, -1);
        array.put(5, -1);
        array.put(6, -1);
        String[] str = week.split("#");
        for (int i = 0; i < str.length; i++) {
            int id = Integer.valueOf(str[i]);
            if(id==7){
                id = 0;
                array.put(0,id);
            }else{
                array.put(id,id);
            }
        }
    }

    /**
     * Keeps the rule's id and replaces it at its old index, so the order is kept. If currTimeRule
     * is not in the list, the index is -1 and the list is sent unchanged. The family group is sent
     * as fetched, with a new timestamp.
     */
    private void alterTimeRule() {
        Family.TimeGroup timeGroup = null;
        Family.familyGroup familyGroup = null;
        if(mTimeRules!=null&&mFamilyRules!=null){
            int index = mTimeRules.indexOf(currTimeRule);
            Family.TimeRule timeRule = Family.TimeRule.newBuilder()
                    .setDesc(timeRuleName)
                    .setEnable(isLimite)
                    .setBeginInMin(starTime)
                    .setEndInMin(endTime)
                    .setWeek(week)
                    .setId(currTimeRule.getId())
                    .build();
            if(index>=0){
                mTimeRules.remove(index);
                mTimeRules.add(index,timeRule);
            }
            timeGroup = Family.TimeGroup.newBuilder()
                    .addAllTmRule(mTimeRules)
                    .setTimestamp(System.currentTimeMillis())
                    .build();
            familyGroup = Family.familyGroup.newBuilder()
                    .addAllFamilyRule(mFamilyRules)
                    .setTimestamp(System.currentTimeMillis())
                    .build();

            presenter.setTimeGroup(timeGroup);
            presenter.setFamliyGroup(familyGroup);
        }else{
            hideSaveDialog();
        }

    }

    /**
     * Positions the start wheels and seeds mBeginH and mBeginM; an empty text counts as "00:00".
     * "07:05" selects items 7 and 5 and gives the halves "07" and "05".
     */
    private void initBegin(String d) {
        if (d.equals("")) {
            d = "00:00";
        }
        String[] date = d.split(":");
        int hour = Integer.valueOf(date[0]);
        int muite = Integer.valueOf(date[1]);

        starHour.setCurrentItem(hour);
        startMinu.setCurrentItem(muite);

        if (hour < 10) {
            mBeginH = "0" + hour;
        } else {
            mBeginH = hour + "";
        }
        if (muite < 10) {
            mBeginM = "0" + muite;
        } else {
            mBeginM = muite + "";
        }

    }


    private void initEnd(String d) {
        if (d.equals("")) {
            d = "00:00";
        }
        String[] date = d.split(":");
        int hour = Integer.valueOf(date[0]);
        int muite = Integer.valueOf(date[1]);

        endHour.setCurrentItem(hour);
        endMinu.setCurrentItem(muite);

        if (hour < 10) {
            mEndH = "0" + hour;
        } else {
            mEndH = hour + "";
        }
        if (muite < 10) {
            mEndM = "0" + muite;
        } else {
            mEndM = muite + "";
        }

    }

    /**
     * Turns "HH:MM" into minutes: "08:30" gives 8*60+30 = 510, and an empty string gives 0.
     */
    private int stringToInt(String str) {
        if(str.equals("")){
            str = "00:00";
        }
        String[] date = str.split(":");
        int source;
        int first = Integer.valueOf(date[0]);
        int last = Integer.valueOf(date[1]);
        source = first * 60 + last;
        return source;
    }

    /**
     * Does the reverse: 510 gives "08:30" and 1439 gives "23:59".
     */
    private String intToString(int time) {
        int hour = time / 60;
        int muite = time % 60;
        StringBuffer buffer = new StringBuffer();

        if(hour<10)
            buffer.append("0"+hour);
        else
            buffer.append(hour);

        buffer.append(":");

        if(muite<10)
            buffer.append("0"+muite);
        else
            buffer.append(muite);

        return buffer.toString();
    }


    @Override
    public void setPresenter(AddSchduleContract.addSchdulePresenter persenter) {

    }

    @Override
    public void toNextActivity(Class Activity) {

    }

    @Override
    public void ErrorHandle(int respcode) {

    }


    /**
     * While a finger is on a wheel, the parent is asked not to intercept, so it cannot take the
     * drag; the request is released on ACTION_UP. Returning false lets the wheel still handle the
     * event.
     */
    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        if (view.getId() == R.id.star_picker_hour || view.getId() == R.id.start_picker_minu
                || view.getId() == R.id.end_picker_hour || view.getId() == R.id.end_picker_minu) {
            view.getParent().requestDisallowInterceptTouchEvent(true);
            if (motionEvent.getAction() == MotionEvent.ACTION_UP)
                view.getParent().requestDisallowInterceptTouchEvent(false);
        }
        return false;
    }


    @Override
    public void getTimeGroupSuccess(List<Family.TimeRule> timeRules) {
        if(!this.isFinishing()){
            mTimeRules = new ArrayList<Family.TimeRule>();
            mTimeRules.addAll(timeRules);
            List<Integer> mAllTimeId = new ArrayList<Integer>();
            for (Family.TimeRule timeRule : mTimeRules) {
                int ruleId = timeRule.getId();

                mAllTimeId.add(ruleId);

            }
            mCanUseTimeId.clear();
            for (int j = 0; j < 60; j++) {
                if (!mAllTimeId.contains(j)) {
                    mCanUseTimeId.add(j);
                }
            }
            if(!isNew){
                for (Family.TimeRule timeRule : mTimeRules) {
                    if(mTimeRuleId==timeRule.getId()){
                        currTimeRule = timeRule;
                        break;
                    }

                }
                init();

            }

        }

    }

    @Override
    public void getFamilyGroupSuccess(List<Family.familyRule> familyRules) {
        if(!this.isFinishing()){
            mFamilyRules = new ArrayList<Family.familyRule>();
            mFamilyRules.addAll(familyRules);
            for (Family.familyRule familyRule : mFamilyRules) {
                if (mFamilyId == familyRule.getId()) {
                    currFamilyRule = familyRule;
                    position = mFamilyRules.indexOf(familyRule);
                    break;
                }
            }
        }

    }

    /**
     * Only the time group reply closes the screen; this reply does nothing.
     */
    @Override
    public void setFamliyGroupSuccess() {

    }

    @Override
    public void setTimeGroupSuccess() {
        hideSaveDialog();
        finish();
    }

    /**
     * Acts only on a real change, so setChecked in init passes through without saving. Turning the
     * switch off saves at once, by adding or altering with the current form, without the name and
     * day checks and without showing the dialog. Turning it on only shows the content.
     */
    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        if(isLimite!=b){
            isLimite = b;
            if(!b){
                //关闭时
                ControlConnectDeviceActivity.isRefresh = true;
                timeRuleName = mSchduleName.getText().toString();
                getRuleWeek();
                starTime = stringToInt(tvAddStart.getText().toString());
                endTime = stringToInt(tvAddEnd.getText().toString());
                if(isNew){
                    addNewTimeRule();
                }else{
                    alterTimeRule();
                }
            }
        }
        if(isLimite){
            contentLayout.setVisibility(View.VISIBLE);
        }else{
            contentLayout.setVisibility(View.GONE);
        }
    }
    /**
     * Shows one cell per week name and highlights the selected ones.
     */
    public class GridAdapter extends BaseAdapter {
        private SparseIntArray intArray = new SparseIntArray(7);
        private List<String> data ;
        private Context context;

        public GridAdapter(List<String> data, Context context) {
            this.data = data;
            this.context = context;
        }

        @Override
        public int getCount() {
            return data.size();
        }

        @Override
        public Object getItem(int i) {
            return data.get(i);
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        /**
         * Stores the reference rather than a copy, so later puts on the activity's array reach
         * this adapter, and notifyDataSetChanged redraws the cells.
         */
        public void setSelecte(SparseIntArray array) {
            this.intArray = array;
            notifyDataSetChanged();
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            GridHolder holder = null;
            if (convertView == null) {
                convertView = LayoutInflater.from(context).inflate(R.layout.ms_grid_item, parent, false);
                holder = new GridHolder(convertView);
            } else {
                holder = (GridHolder) convertView.getTag();
            }
            String str = data.get(position);
            // The last cell hides its divider line.
            if (position == data.size()-1) {
                holder.line.setVisibility(View.GONE);
            }

            holder.tv.setText(str);
            // A cell counts as selected when the stored value equals its position; -1 never does.
            if (intArray.get(position) == position) {
                holder.tv.setTextColor(parent.getResources().getColor(R.color.basic_orange_bg));
                holder.tv.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            } else {
                holder.tv.setTextColor(parent.getResources().getColor(R.color.mesh_guide_textview_color));
                holder.tv.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            }

            return convertView;
        }

        /**
         * The holder is stored as the cell's tag, so recycled cells reuse its lookups.
         */
        class GridHolder {
            TextView tv;
            View line;
            public GridHolder(View contentView) {
                tv = (TextView) contentView.findViewById(R.id.grid_item_tv);
                line = contentView.findViewById(R.id.grid_item_line);

                contentView.setTag(this);
            }
        }
    }

    /**
     * Toggles the tapped day between -1 and its position, then redraws. Nothing is sent until save
     * is pressed.
     */
    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {

        if(array.get(position)==-1){
            array.put(position,position);
        }else{
            array.put(position,-1);
        }
        mAdapter.setSelecte(array);
    }


}
