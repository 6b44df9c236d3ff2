/*
 * Decodes form-encoded text: "+" becomes a space, "%" followed by two hex digits becomes the char
 * with that code, and every other char is copied as is. The resulting chars are then encoded with
 * getBytes, using a charset name from decodeString, and read back with the platform default
 * charset. If that charset name is not supported, the plain decoded buffer is returned.
 */
package app.collections;

import java.io.UnsupportedEncodingException;

public class UrlCodec {
    public static String urlDecode(String encoded) {
        int flag = BaseIterator.flag;
        StringBuffer buffer = new StringBuffer();
        int index = 0;
        boolean checkEnd = flag == 0;

        while(true) {
            String source;
            if(checkEnd) {
                // The bound is checked before each character is read.
                if(index < encoded.length()) {
                    checkEnd = false;
                    continue;
                }

                String decoded = buffer.toString();
                try {
                    // The result depends on the platform default charset, since the bytes are read
                    // back with the no-charset String constructor.
                    source = new String(decoded.getBytes(decodeString("")));
                    if(flag == 0) {
                        return source;
                    }
                } catch (UnsupportedEncodingException e) {
                    return decoded;
                }
            } else {
                source = encoded;
            }

            char current = source.charAt(index);
            if(flag == 0) {
                switch(current) {
                    case '%':
                        try {
                            // Parses the two chars after "%" as hex: "%41" gives 65, the char "A".
                            // A non-hex digit, or a "%" within two chars of the end, becomes an
                            // IllegalArgumentException.
                            buffer.append((char)Integer.parseInt(encoded.substring(index + 1, index + 3), 16));
                        } catch (NumberFormatException e) {
                            throw new IllegalArgumentException();
                        } catch (StringIndexOutOfBoundsException e) {
                            throw new IllegalArgumentException();
                        }

                        // Skips the two hex digits; the ++index below skips the "%" itself.
                        index += 2;
                        if(flag != 0) {
                            buffer.append(current);
                        }
                        break;
                    case '+':
                        buffer.append(' ');
                        break;
                    default:
                        buffer.append(current);
                }
            }

            ++index;
            checkEnd = true;
        }
    }

    // Reverses the five-key XOR applied to embedded strings.
    private static String decodeString(String encoded) {
        // Each character is XORed with one of five keys, picked by its index mod 5. Applying the
        // same keys a second time gives back the input.
        char[] chars = encoded.toCharArray();
        int length = chars.length;
        int index = 0;

        while(index < length) {
            switch(index % 5) {
                case 0:
                    chars[index] = (char)(chars[index] ^ 66);
                    break;
                case 1:
                    chars[index] = (char)(chars[index] ^ 47);
                    break;
                case 2:
                    chars[index] = (char)(chars[index] ^ 104);
                    break;
                case 3:
                    chars[index] = (char)(chars[index] ^ 98);
                    break;
                default:
                    chars[index] = (char)(chars[index] ^ 122);
            }

            ++index;
        }

        return new String(chars);
    }
}
