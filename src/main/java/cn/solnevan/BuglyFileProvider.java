/*
 * Empty subclass of FileProvider; all behavior comes from the AndroidX class.
 */
package cn.solnevan;

import androidx.core.content.FileProvider;

public class BuglyFileProvider extends FileProvider {
}
