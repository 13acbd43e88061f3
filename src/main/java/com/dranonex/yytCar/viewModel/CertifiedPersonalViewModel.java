/*
 * Wires the personal certification layout: the constructor stores the binding, then initData
 * creates a BaseBean with a fixed title, keeps it in a field and binds both it and this view
 * model.
 */
package com.dranonex.yytCar.viewModel;

import com.dranonex.yytCar.bean.BaseBean;
import com.dranonex.yytCar.databinding.ActivityCertifiedPersonalBinding;

public class CertifiedPersonalViewModel {

    public BaseBean baseBean;
    public ActivityCertifiedPersonalBinding binding;

    public CertifiedPersonalViewModel(ActivityCertifiedPersonalBinding binding) {
        this.binding = binding;
        initData();
    }

    private void initData(){
        baseBean = new BaseBean();
        baseBean.title.set("完善信息");
        binding.setBasebean(baseBean);
        binding.setVm(this);
    }

}
