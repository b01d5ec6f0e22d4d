/*
 * Zero-argument Kotlin function whose invoke returns Unit with no side effects; the shared static
 * instance serves wherever a Function0<Unit> is required.
 */
package com.tools.stylish.fonts.keyboardtheme.ui.component.type_font;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

// Callback that does nothing
public final class TypeFontEmptyAction extends Lambda<Unit> implements Function0<Unit> {
   public static final TypeFontEmptyAction instance = new TypeFontEmptyAction();

   public TypeFontEmptyAction() {
      super(0);
   }

   @Override
   public final Unit invoke() {
      return Unit.INSTANCE;
   }
}
