/*
 * Displays a list of received reviews. Each row shows the reviewer's name and avatar, the overall
 * score, the review text, four yes/no criteria and an optional photo grid. getView caches view
 * lookups in a ViewHlder tag and picks the criteria labels by review status. For reviews with
 * image URLs it builds a nested Adapter_AssessOther over the comma-split URL list for the row's
 * grid. Every call reads datas.getConmentinfo(), so that list must be non-null.
 */
package com.dranonex.yytCar.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.dranonex.yytCar.R;
import com.dranonex.yytCar.bean.CommendListResponseBean;
import com.dranonex.yytCar.widget.CircleImageView;
import com.dranonex.yytCar.widget.MainGridView;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class MyCommentListAdapter extends BaseAdapter {
    private LayoutInflater inflater;
    /**
     * URLs of the most recently bound row with images; each such bind replaces it and hands it to
     * that row's grid adapter.
     */
    private List<String> list;

    private CommendListResponseBean datas;
    private Context context;

    public MyCommentListAdapter(Context ctx, CommendListResponseBean beandata) {
        inflater = LayoutInflater.from(ctx);
        datas = beandata;
        context = ctx;
    }


    @Override
    public int getCount() {
        return datas.getConmentinfo().size();
    }

    @Override
    public Object getItem(int i) {
        return datas.getConmentinfo().get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    /**
     * Caches a row's view lookups; adapter holds the grid adapter from the row's latest bind that
     * had images.
     */
    private static class ViewHlder {
        private CircleImageView iv_icon;
        private MainGridView mgv;
        private TextView tv_grade;
        private TextView tv_name;
        private TextView tv_msg;

        private TextView tv1;
        private TextView tv2;
        private TextView tv3;
        private TextView tv4;
        private TextView tv5;
        private TextView tv6;
        private TextView tv7;
        private TextView tv8;


        private Adapter_AssessOther adapter;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHlder hlder = null;
        CommendListResponseBean.ConmentinfoBean bean = datas.getConmentinfo().get(i);
        if (view == null) {
            hlder = new ViewHlder();
            // Inflated with the parent and attachToRoot false, so the parent's layout params apply
            // and the ListView attaches the row itself.
            view = inflater.inflate(R.layout.layout_my_comment_item, viewGroup, false);
            hlder.iv_icon = view.findViewById(R.id.iv_head);
            hlder.tv_name = view.findViewById(R.id.tv_name);
            hlder.tv1 = view.findViewById(R.id.tv1);
            hlder.tv2 = view.findViewById(R.id.tv2);
            hlder.tv3 = view.findViewById(R.id.tv3);
            hlder.tv4 = view.findViewById(R.id.tv4);
            hlder.tv5 = view.findViewById(R.id.tv5);
            hlder.tv6 = view.findViewById(R.id.tv6);
            hlder.tv7 = view.findViewById(R.id.tv7);
            hlder.tv8 = view.findViewById(R.id.tv8);
            hlder.tv_msg = view.findViewById(R.id.tv_msg);
            hlder.tv_grade = view.findViewById(R.id.tv_grade);
            hlder.mgv = view.findViewById(R.id.mgv);

            view.setTag(hlder);
        } else {
            hlder = (ViewHlder) view.getTag();
        }

        // Labels depend on the comment's status, so set them on recycled views too
        if (bean.getStatus().equals("1")) {
            // Only a status of exactly "1" gets this label set; any other status takes the else
            // set, and a null status throws before either.
            hlder.tv1.setText("是否及时接送货");
            hlder.tv3.setText("无货损货差");
            hlder.tv5.setText("无投诉");
            hlder.tv7.setText("单证是否正确及时");
        } else {
            hlder.tv1.setText("货源信息真实");
            hlder.tv3.setText("及时装卸货");
            hlder.tv5.setText("无投诉");
            hlder.tv7.setText("运输款支付及时");
        }

        // URLs arrive as one comma-joined string: "a,b" gives two cells, "a" gives one, and null
        // or empty hides the grid.
        String str = bean.getImgurl();
        if (!TextUtils.isEmpty(str)) {
            // split drops trailing empty strings, so "a,b," gives two URLs, while "a,,b" keeps an
            // empty middle entry.
            if (str.contains(",")) {
                String[] strarr = str.split(",");
                list = new ArrayList<>(Arrays.asList(strarr));
            } else {
                list = new ArrayList<>(Arrays.asList(new String[]{str}));
            }
            // A new grid adapter is built on each bind, so a recycled row does not show the
            // previous review's photos.
            hlder.adapter = new Adapter_AssessOther(context, list);
            hlder.mgv.setAdapter(hlder.adapter);
            hlder.mgv.setVisibility(View.VISIBLE);
        } else {
            // Hiding the grid leaves its old adapter attached but not visible.
            hlder.mgv.setVisibility(View.GONE);
        }

        // Only the exact string "True" counts as yes; "true" or any other value shows "否", and
        // null throws. The same rule applies to all four criteria.
        if (bean.getIscol1().equals("True")) {
            hlder.tv2.setText("是");
        } else {
            hlder.tv2.setText("否");
        }

        if (bean.getIscol2().equals("True")) {
            hlder.tv4.setText("是");
        } else {
            hlder.tv4.setText("否");
        }

        if (bean.getIscol3().equals("True")) {
            hlder.tv6.setText("是");
        } else {
            hlder.tv6.setText("否");
        }

        if (bean.getIscol4().equals("True")) {
            hlder.tv8.setText("是");
        } else {
            hlder.tv8.setText("否");
        }

        // The score is appended as it comes from the bean, with no formatting.
        hlder.tv_grade.setText("总体评分：" + bean.getScore());
        hlder.tv_name.setText(bean.getName());
        hlder.tv_msg.setText(bean.getComment());
        // No Glide options are applied to the avatar here, unlike the other adapters.
        Glide.with(context).load(bean.getHeadimg()).into(hlder.iv_icon);

        return view;
    }


    /**
     * Grid adapter with one cell per URL; as an inner class it keeps a reference to the enclosing
     * list adapter.
     */
    class Adapter_AssessOther extends BaseAdapter {

        private Context ctx;
        private List<String> list;
        private LayoutInflater inflater;

        public Adapter_AssessOther(Context ctx, List<String> list) {
            this.list = list;
            this.ctx = ctx;
            inflater = LayoutInflater.from(ctx);
        }

        @Override
        public int getCount() {
            // The count equals the URL list's size; an empty list gives no cells, and a null list
            // throws.
            return list.size() == 0 ? 0 : list.size();
        }

        @Override
        public Object getItem(int i) {
            return list.get(i);
        }

        @Override
        public long getItemId(int i) {
            // Every cell reports ID 0, so IDs do not tell cells apart.
            return 0;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            ViewHolder holder = null;
            // Cells are reused through the tag the same way the outer rows are.
            if (view == null) {
                holder = new ViewHolder();
                view = inflater.inflate(R.layout.layout_my_comment_photo, viewGroup, false);
                holder.add = view.findViewById(R.id.iv_add);
                holder.cancel = view.findViewById(R.id.iv_cancel);
                view.setTag(holder);
            } else {
                holder = (ViewHolder) view.getTag();
            }
            // Each cell loads its URL into the add image; the cancel image is only looked up here.
            Glide.with(ctx).load(list.get(i)).into(holder.add);
            return view;
        }


        class ViewHolder {
            ImageView add;
            ImageView cancel;
        }
    }
}
