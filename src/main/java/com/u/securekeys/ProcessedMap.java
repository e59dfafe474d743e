/*
 * Returns a new HashMap on each call, filled with the same nine fixed string pairs. Callers get
 * their own mutable copy, so changes to one result do not affect later calls. The map is
 * raw-typed, so callers must cast keys and values themselves.
 */
package com.u.securekeys;

import java.util.HashMap;

final class ProcessedMap {
    public static final HashMap retrieve() {
        HashMap hashMap = new HashMap();
        hashMap.put("a4cc6bc01a927e2a78fd3bec51e865ac0d85e4daab6f988d5d33d056e125b1c3", "AAwHHnABpkfVzWOFYI3s89ZQv4pCYpMK2CjuN8TFADH=");
        hashMap.put("9af211329b2fc82e5efe906062c730082819b23fe8394bc435e0b1bf0458eb54", "KrKPAaCDvCJmU9RreOVAtFZQ2KBZmjXBMqWSs50LuNA8J4yh2D2F27UHeCCLrlvqyJQXA3J/98p0gihna7g4iI==");
        hashMap.put("32755e7bde59fa0e7183e6666df52ac90497e60dc83d290720954ab430b9dcd1", "LumR7U0MQETp4CKjKrUzFr==");
        hashMap.put("768ab27c8727ab9f117e3262c63f23e5e7733c718e323b1414999bcf78195663", "iYaF3HrDHPE9gueSWL+V93qbdOGZ/b8s6RtuE3cQlmnHFKTyRIH0cGzI1kaQht4P");
        hashMap.put("3c88e5bf5c57431ea9ceb57e9fa7cdf1581e6f04c3384409fe625f44561475e6", "iYaK6ArKBKL4lvoYQJ+P18rD4kEGQdtgtw86wbCw+oLtTU81u/gPlrgGf2K0KVm+");
        hashMap.put("e95dbf55b0ecf6f17732bc00a40991553dbeed21d2c95cc90594ee1c9b8f4e05", "QORcvgJAqn6KWg8CYqXuxfvXuNC6eBNngTVqQ8S90CQUNj3FAFKlMQH21OXCOj3e");
        hashMap.put("4ffdc4bd5a57873d28da374c89854bcd1126dd0ac228c22a95efd312a3e501dd", "GB310ZP3DM59OJoMX2KyyN==");
        hashMap.put("5962fe2f7916c787d829a1fe714dcf99fb5229bffd39140931d99808c0e02f6c", "QORvukSZhr2POh3IIlKudtLtFYgchI1K6brGljtEsOzdskfONLg/LkNNrC11bGTp");
        hashMap.put("5e539827fb75dd1ee69f7128a5033ffc552191bf79d21216b450da9ed095b5e9", "nIHc0R3E3HA5PutCOVHxjf==");
        return hashMap;
    }
}
