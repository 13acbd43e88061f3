/*
 * Binds a BaseBean holding a fixed page title, plus this view model, to the driver certification
 * layout; the binding is the only state it keeps.
 */
package com.dranonex.yytCar.viewModel;

import com.dranonex.yytCar.bean.BaseBean;
import com.dranonex.yytCar.databinding.ActivityCertifiedDriverBinding;

public class CertifiedDriverViewModel {

    public ActivityCertifiedDriverBinding binding;

    public CertifiedDriverViewModel(ActivityCertifiedDriverBinding binding) {
        this.binding = binding;

        BaseBean bean = new BaseBean();
        bean.title.set("完善信息");
        binding.setBasebean(bean);

        binding.setVm(this);

    }


}
