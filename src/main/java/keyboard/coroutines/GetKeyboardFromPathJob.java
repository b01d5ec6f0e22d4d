/*
 * Coroutine body that looks up a keyboard by its path through the view model's repository DAO and
 * posts the result to the model's themeState. create builds a fresh job holding the same model and
 * path, and invoke creates one and runs it at once.
 */
package keyboard.coroutines;

import com.tools.stylish.fonts.keyboardtheme.ui.component.test_keyboard.viewModel.MyKeyBoardViewModel;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.tools.stylish.fonts.keyboardtheme.ui.component.test_keyboard.viewModel.MyKeyBoardViewModel$getKeyBoardFromPath$1",
        f = "MyKeyBoardViewModel.kt",
        l = {},
        m = "invokeSuspend"
)
public final class GetKeyboardFromPathJob extends SuspendLambda implements Function2<Object, Object, Object> {

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Unit is passed as the starting result, so throwOnFailure in invokeSuspend does not throw
        // on this path.
        return ((GetKeyboardFromPathJob) (Object) this.create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // The DAO query runs directly on the thread executing the coroutine, since the body has no
        // suspension point.
        this.model.themeState.postValue(this.model.repository.database.keyboardDao().getKeyboardFromPath(this.path));
        return Unit.INSTANCE;
    }

    public GetKeyboardFromPathJob(MyKeyBoardViewModel model, String path, Continuation<? super GetKeyboardFromPathJob> completion) {
        super(2, (Continuation) completion);
        this.model = model;
        this.path = path;

    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        Continuation job = new GetKeyboardFromPathJob(this.model, this.path, (Continuation) completion);
        return (Continuation<Unit>) job;
    }

    public final MyKeyBoardViewModel model;
    public final String path;
}
