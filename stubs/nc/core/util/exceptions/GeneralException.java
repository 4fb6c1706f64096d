/* Stand-in for the nc.core.util platform library. */
package nc.core.util.exceptions;

import nc.core.util.enums.MessageCodes;

/**
 * Error of a service; its message starts with the code
 */
public class GeneralException extends RuntimeException {

    public GeneralException(MessageCodes code, String message) {
        super(code + ": " + message);
    }
}
