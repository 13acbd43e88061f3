/*
 * Binds itself to the MineFragment it receives through setVm, then calls an initView hook that
 * does nothing yet.
 */
package com.dranonex.yytCar.viewModel;

import com.dranonex.yytCar.MineFragment;

public class MineViewModel {

    public MineFragment binding;

    public MineViewModel(MineFragment binding) {
        this.binding = binding;
        binding.setVm(this);
        initView();
    }

    private void initView(){
    }
}
