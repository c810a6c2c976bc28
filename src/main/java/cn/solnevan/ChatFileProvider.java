/*
 * Empty FileProvider subclass that adds nothing to the AndroidX behavior.
 */
package cn.solnevan;

import androidx.core.content.FileProvider;

public class ChatFileProvider extends FileProvider {
}
