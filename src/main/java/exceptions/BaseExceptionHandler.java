package exceptions;

import coroutines.BaseDispatcher;
import coroutines.DelaySupport;

/**
 * Declares no members of its own. Subclasses get BaseDispatcher together with DelaySupport.
 */
public abstract class BaseExceptionHandler extends BaseDispatcher implements DelaySupport {

}
