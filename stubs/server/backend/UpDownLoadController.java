// Part of the replacement of the app's backend server, for tests and tries.
// UpDownLoad/upload: keeps the image sent as review_pic and answers its URL, which Server serves by GET.
package backend;

import java.util.Map;

public final class UpDownLoadController {
    private UpDownLoadController() {
    }

    public static void register(Map<String, Handler> h, Store s) {
        h.put("UpDownLoad/upload", r -> {
            Request.Upload f = r.files().get("review_pic");
            if (f == null || f.bytes.length == 0) throw new Fail("请选择图片");
            if (f.contentType != null && !f.contentType.startsWith("image/") && !f.contentType.startsWith("application/octet-stream")) {
                throw new Fail("只能上传图片");
            }
            return Reply.of("上传成功", s.baseUrl + "upload/" + s.putUpload(f.filename, f.bytes));
        });
    }
}
