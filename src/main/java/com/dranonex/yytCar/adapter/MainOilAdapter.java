/*
 * Lists map PoiItem results in an AdapterView, with each row showing a title, address and phone
 * number. getView reuses inflated rows by keeping a ViewHolder in each view's tag; ButterKnife
 * fills the holder's TextViews once per inflated view. Tapping the phone text opens a call dialog
 * when the item has a number, and otherwise shows a toast.
 */
package com.dranonex.yytCar.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.amap.api.services.core.PoiItem;
import com.dranonex.yytCar.R;
import com.dranonex.yytCar.util.DialogUtil;
import com.dranonex.yytCar.util.ToastUtil;

import java.util.List;

public class MainOilAdapter extends BaseAdapter {
    /**
     * Held by reference rather than copied, and it must not be null, because getCount calls size()
     * on it.
     */
    private List<PoiItem> contents;
    private LayoutInflater inflater;
    private Context ctx;

    /**
     * ctx is also used later for the call dialog and toasts, so it must be a context that can show
     * them.
     */
    public MainOilAdapter(Context ctx, List<PoiItem> contents) {
        this.contents = contents;
        this.ctx=ctx;
        this.inflater = LayoutInflater.from(ctx);
    }

    @Override
    public int getCount() {
        return contents.size();
    }

    @Override
    public Object getItem(int position) {
        return contents.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so ids do not stay tied to an item if the list changes.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A null convertView means there is no recycled row, so a new row is inflated and its
        // holder is attached as the tag; otherwise the attached holder is reused.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.layout_oil_item, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.tvOilName.setText(contents.get(position).getTitle());
        holder.tvOilAddress.setText(contents.get(position).getSnippet());
        final String phone = contents.get(position).getTel();
        // When tel is null or empty, the row shows the "暂无联系电话" placeholder instead of a number.
        holder.tvOilPhone.setText(TextUtils.isEmpty(phone) ? "暂无联系电话":phone);
        // A fresh listener replaces the one left on a recycled view, so that a tap acts on this
        // row's phone and not on the previous row's.
        holder.tvOilPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Given a number, the call dialog receives a one-element array that holds it.
                if(!TextUtils.isEmpty(phone))
                DialogUtil.showDialogCall(ctx, new String[]{contents.get(position).getTel()});
                else
                    ToastUtil.showToast(ctx,"暂无联系电话");
            }
        });

        return convertView;
    }


    /**
     * The ButterKnife.bind call in the constructor fills these fields through
     * MainOilAdapter$ViewHolder_ViewBinding, which assigns them directly and so needs them
     * non-private.
     */
    static class ViewHolder {
        @BindView(R.id.tv_oil_name)
        TextView tvOilName;
        @BindView(R.id.tv_oil_address)
        TextView tvOilAddress;
        @BindView(R.id.tv_oil_phone)
        TextView tvOilPhone;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

    }
}
