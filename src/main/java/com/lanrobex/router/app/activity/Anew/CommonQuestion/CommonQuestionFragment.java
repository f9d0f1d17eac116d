/*
 * Shows the FAQ screen as an expandable list in which each question expands to a single answer.
 * The two string-array resources are picked once, on creation: the nova question and answer arrays
 * when the device is mesh and the network is available, otherwise the common arrays. The adapter
 * pairs the question and answer at the same index. Two listeners share lastExpandPosition and
 * LastView: the expand listener collapses the previously expanded group, and the click listener
 * flips the arrow icons to match.
 */
package com.lanrobex.router.app.activity.Anew.CommonQuestion;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import android.support.annotation.Nullable;

import butterknife.Bind;

import com.lanrobex.router.app.R;
import com.lanrobex.router.app.activity.Anew.base.BaseFragment;
import com.lanrobex.router.app.util.LogUtil;
import com.lanrobex.router.app.util.Utils;
import com.lanrobex.router.network.net.NetWorkUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class CommonQuestionFragment extends BaseFragment {

    @Bind(R.id.help_feedback_expandable_list_view)
    ExpandableListView mQuestionLv;

    /**
     * Parallel to mListA: the answer for question i is at index i, because the adapter reads both
     * lists with the same group position. The answer array therefore needs at least as many
     * entries as the question array, or expanding a trailing question throws
     * IndexOutOfBoundsException.
     */
    private List<String> mListQ;
    private List<String> mListA;
    /**
     * Header view of the most recently clicked group. Its tag is the QuestionHolder set in
     * getGroupView, and the click listener reads it to reset the previous group's arrow.
     */
    private View LastView;
    /**
     * -1 means no group has been expanded yet. It is written only by the expand listener and read
     * by both listeners.
     */
    private int lastExpandPosition = -1;
    String language = "";
    private boolean isMesh;

    @Override
    public int getLayoutID() {
        return R.layout.new_layout_common_question;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Removes the built-in group indicator, so the arrow ImageView in each header is the only
        // expand marker.
        mQuestionLv.setGroupIndicator(null);

        language = Utils.getLanguageForPlugin();

        isMesh = NetWorkUtils.getInstence().isMeshDevices();

        //若不支持网络，默认显示路由常见问题
        if (!Utils.isNetworkAvailable(mContext)) {
            isMesh = false;
        }

        mListQ = new ArrayList<>();
        mListA = new ArrayList<>();
        if (mListA.size() <= 0 || mListQ.size() <= 0) {
            // isMesh has already been forced to false when there is no network, so offline users
            // always get the common arrays.
            if (isMesh) {
                mListQ.addAll(Arrays.asList(getResources().getStringArray(R.array.nova_question)));
                mListA.addAll(Arrays.asList(getResources().getStringArray(R.array.nova_answer)));
            } else {
                mListQ.addAll(Arrays.asList(getResources().getStringArray(R.array.common_question)));
                mListA.addAll(Arrays.asList(getResources().getStringArray(R.array.common_answer)));
            }
        }

        final CommonQuestionAdapter adapter = new CommonQuestionAdapter(mListQ, mListA);
        mQuestionLv.setAdapter(adapter);

        mQuestionLv.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                // When a different group is clicked, the previously expanded one is about to be
                // collapsed by the expand listener, so its arrow is turned back from 180 to 0
                // here.
                if (LastView != null && lastExpandPosition >= 0 && lastExpandPosition != groupPosition) {
                    CommonQuestionAdapter.QuestionHolder holder = (CommonQuestionAdapter.QuestionHolder) LastView.getTag();
                    if (holder.arrowIcon.getRotation() == 180) {
                        holder.arrowIcon.setRotation(0);
                    }
                }
                // Toggles the clicked header's arrow: 180 (open) becomes 0, and anything else
                // becomes 180. This mirrors the expand or collapse that the list performs next.
                CommonQuestionAdapter.QuestionHolder holder = (CommonQuestionAdapter.QuestionHolder) v.getTag();
                float rotation = holder.arrowIcon.getRotation();
                ImageView arrowIcon = holder.arrowIcon;
                if (rotation == 180) {
                    arrowIcon.setRotation(0);
                } else {
                    arrowIcon.setRotation(180f);
                }
                LastView = v;
                // Returning false lets ExpandableListView run its default expand or collapse,
                // which is what triggers onGroupExpand below.
                return false;
            }
        });

        mQuestionLv.setOnGroupExpandListener(new ExpandableListView.OnGroupExpandListener() {
            @Override
            public void onGroupExpand(int groupPosition) {
                // Keeps at most one group open. Example: group 2 is open and the user taps group
                // 5. onGroupExpand(5) sees 2 expanded and different, so it collapses 2 and stores
                // 5. Tapping 5 again only collapses it, which fires no expand callback, so 5 stays
                // stored.
                if (lastExpandPosition >= 0 && mQuestionLv.isGroupExpanded(lastExpandPosition) && lastExpandPosition != groupPosition) {
                    LogUtil.e("lastExpandPosition", "" +lastExpandPosition);
                    mQuestionLv.collapseGroup(lastExpandPosition);
                }
                lastExpandPosition = groupPosition;
                LogUtil.e("last", ""+lastExpandPosition);
            }
        });
    }

    /**
     * Every group has exactly one child, the answer text. Group and child ids are plain positions.
     */
    private class CommonQuestionAdapter extends BaseExpandableListAdapter {

        private List<String> mListQ;
        private List<String> mListA;

        private CommonQuestionAdapter(List<String> mListQ, List<String> mListA) {
            this.mListQ = mListQ;
            this.mListA = mListA;
        }

        @Override
        public Object getChild(int groupPosition, int childPosition) {
            // childPosition is always 0 because getChildrenCount returns 1, so the child is looked
            // up by group position alone.
            return mListA.get(groupPosition);
        }

        @Override
        public long getChildId(int groupPosition, int childPosition) {
            return childPosition;
        }

        @Override
        public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
            // Reuses the recycled view when one is given. The answer layout has only one text
            // view, so no holder is kept.
            if (convertView == null) {
                convertView = LayoutInflater.from(mContext).inflate(R.layout.new_item_common_answer, null);
            }
            TextView tv = (convertView.findViewById(R.id.item_common_question_tv_A));
            tv.setText(mListA.get(groupPosition));

            return convertView;
        }

        @Override
        public int getChildrenCount(int groupPosition) {
            return 1;
        }

        @Override
        public Object getGroup(int groupPosition) {
            return mListQ.get(groupPosition);
        }

        @Override
        public int getGroupCount() {
            return mListQ.size();
        }

        @Override
        public long getGroupId(int groupPosition) {
            return groupPosition;
        }

        @Override
        public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {

            // The holder is created only when a header is inflated and is stored as the view's
            // tag. The click listener casts that tag, so every header must come through this
            // method.
            if (convertView == null) {
                QuestionHolder holder = new QuestionHolder();
                convertView = LayoutInflater.from(mContext).inflate(R.layout.new_item_common_question, null);
                holder.questionText = (TextView) convertView.findViewById(R.id.item_common_question_tv_Q);
                holder.arrowIcon = (ImageView) convertView.findViewById(R.id.item_common_question_iv_arrow);
                convertView.setTag(holder);
            }
            QuestionHolder holder = (QuestionHolder) convertView.getTag();
            holder.questionText.setText(mListQ.get(groupPosition));
            // Resets the rotation from isExpanded on every bind, so a recycled header does not
            // keep another group's arrow angle.
            holder.arrowIcon.setRotation(isExpanded ? 180f : 0f);

            return convertView;
        }

        @Override
        public boolean hasStableIds() {
            // Positions stay stable because both lists are filled once in onActivityCreated and
            // not changed afterwards.
            return true;
        }

        @Override
        public boolean isChildSelectable(int groupPosition, int childPosition) {
            return true;
        }

        public class QuestionHolder {
            TextView questionText;
            ImageView arrowIcon;
        }
    }


}
