/* Part of the backend stand-in (see BackendServer): stands in for the SMS gateway. */
package backend;

import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Map;

/**
 * Stands in for the SMS gateway the backend sends verification codes through: it sends nothing,
 * it logs each code and keeps the last one per mobile, where the server checks it and tests read it.
 */
class SmsGateway {

    private final SecureRandom random = new SecureRandom();
    private final Map<String, String> lastCodes = new HashMap<>();

    /** Makes a 6-digit code for the mobile, "sends" it (logs it) and returns it. */
    synchronized String sendCode(String mobile) {
        String code = String.format("%06d", random.nextInt(1000000));
        lastCodes.put(mobile, code);
        System.out.println("[backend sms] verification code " + code + " sent to " + mobile);
        return code;
    }

    synchronized String lastCode(String mobile) {
        return lastCodes.get(mobile);
    }

    /** True and forgets the code when it matches the last one sent to the mobile. */
    synchronized boolean consume(String mobile, String code) {
        String sent = lastCodes.get(mobile);
        if (sent == null || code == null || !sent.equals(code.trim())) {
            return false;
        }
        lastCodes.remove(mobile);
        return true;
    }
}
