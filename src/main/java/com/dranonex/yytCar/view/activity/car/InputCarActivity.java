/*
 * Collects a licence plate number from an on-screen key grid instead of the soft keyboard and
 * hands it back to the calling screen as the "extra" result. Taps from KeyboardAdapter append
 * characters while the text is shorter than 8. The delete view removes the character before the
 * cursor. The confirm view trims and checks the text with RegexUtil.checkLicenseno; on success it
 * sets RESULT_OK and finishes. ButterKnife.bind runs after setContentView, so the bound views
 * exist before initData uses them.
 */
package com.dranonex.yytCar.view.activity.car;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dranonex.yytCar.R;
import com.dranonex.yytCar.adapter.KeyboardAdapter;
import com.dranonex.yytCar.base.BaseActivity;
import com.dranonex.yytCar.util.RegexUtil;
import com.dranonex.yytCar.util.ToastUtil;

public class InputCarActivity extends BaseActivity {

    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.input_edit)
    EditText inputEdit;
    @BindView(R.id.deletecph_tv)
    TextView deletecphTv;
    @BindView(R.id.keyboard_grid)
    GridView keyboardGrid;

    private KeyboardAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_input_cph);
        ButterKnife.bind(this);
        // Keeps the system keyboard hidden, so text comes only from the key grid and the delete
        // view.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        initLeftTv();
        initTitleBar("车牌号");
        initData();
    }

    private void initData() {
        tvRight.setVisibility(View.VISIBLE);
        tvRight.setText("确定");
        mAdapter = new KeyboardAdapter(this);
        mAdapter.setKeyboardListener(new KeyboardAdapter.KeyboardListener() {
            @Override
            public void onClick(String key) {
                // The cap is checked before appending, so 7 characters plus one tap gives 8, and
                // any further taps are ignored.
                if (inputEdit.getText().length() < 8) {
                    addCharToEditText(key);
                }
            }
        });
        keyboardGrid.setAdapter(mAdapter);
    }

    /**
     * Both views share this handler and are told apart by id.
     */
    @OnClick({R.id.tv_right, R.id.deletecph_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_right:
                // Validation and the returned extra both use the trimmed text, so surrounding
                // spaces never reach the caller.
                String trim = inputEdit.getText().toString().trim();
                if (TextUtils.isEmpty(trim)) {
                    ToastUtil.showToast(this, "车牌号不能为空");
                } else if (RegexUtil.checkLicenseno(trim)) {
                    Intent intent = new Intent();
                    intent.putExtra("extra", inputEdit.getText().toString().trim());
                    setResult(RESULT_OK, intent);
                    finish();
                } else {
                    ToastUtil.showToast(this, "车牌号格式错误");
                }
                break;
            case R.id.deletecph_tv:
                deleteEditText();
                break;
        }
    }

    /**
     * 添加字符到 EditText
     */
    private void addCharToEditText(String text) {
        String last = inputEdit.getText().toString();
        last += text;
        // setText replaces the whole text, so the cursor is placed explicitly afterwards.
        inputEdit.setText(last);
        // At 7 or more characters the cursor is pinned at 7. With 8 characters it sits before the
        // last one, so a delete removes the 7th character.
        if (last.length() >= 7) {
            inputEdit.setSelection(7);
        } else {
            inputEdit.setSelection(last.length());
        }
    }

    /**
     * 删除 EditText 光标前的字符
     */
    private void deleteEditText() {
        String text;
        int start = inputEdit.getSelectionStart();
        Editable editable = inputEdit.getText();
        text = editable.toString();
        // A cursor at 0, which includes empty text, leaves nothing before it to remove.
        if (start == 0) return;
        // Drops the character at index start-1. For example, "ABC" with the cursor at 2 becomes
        // "AC", and the cursor moves to 1.
        text = text.substring(0, start - 1) + text.substring(start, text.length());
        inputEdit.setText(text);
        inputEdit.setSelection(start - 1);
        // The adapter receives setDataChange(1) only when the last remaining character is deleted.
        if (TextUtils.isEmpty(text)) {
            mAdapter.setDataChange(1);
        }
    }
}
