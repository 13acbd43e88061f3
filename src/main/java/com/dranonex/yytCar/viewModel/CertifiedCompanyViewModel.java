/*
 * Creates a BaseBean with a fixed page title, binds it and this view model to the company
 * certification layout binding, then calls an init hook that does nothing yet.
 */
package com.dranonex.yytCar.viewModel;

import com.dranonex.yytCar.bean.BaseBean;
import com.dranonex.yytCar.databinding.ActivityCertifiedCompanyBinding;

public class CertifiedCompanyViewModel {

    public ActivityCertifiedCompanyBinding binding;

    public CertifiedCompanyViewModel(ActivityCertifiedCompanyBinding binding) {
        this.binding = binding;

        BaseBean bean = new BaseBean();
        bean.title.set("企业认证");
        binding.setBasebean(bean);
        binding.setVm(this);

        init();

    }

    private void init(){

    }

}
