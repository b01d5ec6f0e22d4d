/*
 * Zero-argument Kotlin function (super(0) sets the arity) whose invoke forwards to the held
 * MainActivity's onBackPressed and returns Unit.
 */
package com.tools.stylish.fonts.keyboardtheme.ui.component.main;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class MainBackPressAction extends Lambda<Unit> implements Function0<Unit> {
   public final MainActivity activity;

   public MainBackPressAction(MainActivity activity) {
      super(0);
      this.activity = activity;
   }

   @Override
   public final Unit invoke() {
      this.activity.onBackPressed();
      return Unit.INSTANCE;
   }
}
