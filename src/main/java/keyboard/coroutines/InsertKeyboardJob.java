/*
 * Coroutine body that inserts one ThemePreviewModel through the view model's repository DAO and
 * returns Unit. create copies the model and keyboard into a new job for each launch, and invoke
 * creates one and runs it at once.
 */
package keyboard.coroutines;

import com.tools.stylish.fonts.keyboardtheme.ui.component.test_keyboard.viewModel.MyKeyBoardViewModel;

import app.model.ThemePreviewModel;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.tools.stylish.fonts.keyboardtheme.ui.component.test_keyboard.viewModel.MyKeyBoardViewModel$insertKeyBoard$1",
        f = "MyKeyBoardViewModel.kt",
        l = {},
        m = "invokeSuspend"
)
public final class InsertKeyboardJob extends SuspendLambda implements Function2<Object, Object, Object> {

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((InsertKeyboardJob) (Object) this.create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(
            Object result) {
        // Rethrows if the coroutine resumed with a failure; invoke always starts with Unit, so
        // that path does not throw here.
        ResultKt.throwOnFailure(result);
        // Runs synchronously on the executing thread, and nothing is reported back apart from any
        // exception the DAO throws.
        this.model.repository.database.keyboardDao().insertKeyboard(this.keyboard);
        return Unit.INSTANCE;
    }

    public InsertKeyboardJob(MyKeyBoardViewModel model, ThemePreviewModel keyboard, Continuation<? super InsertKeyboardJob> completion) {
        super(2, (Continuation) completion);
        this.model = model;
        this.keyboard = keyboard;

    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        Continuation job = new InsertKeyboardJob(this.model, this.keyboard, (Continuation) completion);
        return (Continuation<Unit>) job;
    }

    public final MyKeyBoardViewModel model;
    public final ThemePreviewModel keyboard;


}
