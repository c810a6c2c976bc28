/*
 * Server answer after a stored file is reported; FastBoardFileActivity implements both methods.
 */
package cn.solnevan.meet.view;

import cn.solnevan.meet.result.FastBoardUpFileResult;

public interface FastBoardUpFileView {

   void sucfastboradfileup(FastBoardUpFileResult result);
   void errorfastboardfileup(String message);
}
