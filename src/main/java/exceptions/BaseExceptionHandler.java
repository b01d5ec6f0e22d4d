package exceptions;

import kotlinx.coroutines.Delay;
import kotlinx.coroutines.MainCoroutineDispatcher;

/**
 * Declares no members of its own. Subclasses get MainCoroutineDispatcher together with Delay.
 */
public abstract class BaseExceptionHandler extends MainCoroutineDispatcher implements Delay {

}
