/*
 * Fills the three tab provider fields of HypertensionMainActivity by resolving route paths through
 * ARouter. inject first fetches the serialization service, then casts the target to the activity,
 * so the target must be that activity or the cast throws. It then assigns each provider from
 * navigation on the home, healthy and mine paths.
 */
package com.norrinex.main.view.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.norrinex.common.provider.IHealthyProvider;
import com.norrinex.common.provider.IHomeProvider;
import com.norrinex.common.provider.IMineProvider;

public class HypertensionMainActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    HypertensionMainActivity substitute = (HypertensionMainActivity)target;
    // Each lookup is cast to its provider interface, so a path that resolves to any other type
    // throws ClassCastException here.
    substitute.iHomeProvider = (IHomeProvider) ARouter.getInstance().build("/home/HomeFragment").navigation();
    substitute.iHealthyProvider = (IHealthyProvider) ARouter.getInstance().build("/healthy/HealthyFragment").navigation();
    substitute.iMineProvider = (IMineProvider) ARouter.getInstance().build("/mine/MineFragment").navigation();
  }
}
