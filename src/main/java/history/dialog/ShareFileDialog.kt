/*
 * Shows a share dialog for a saved report. The factory puts a file path in the arguments, and
 * initViews deserializes a PdfReport from that file into the lateinit fields, which must be set
 * before anything reads them. Each share option hands this dialog to a click handler along with a
 * numeric code. drawWrappedText lays text out line by line inside a rectangle on a canvas.
 */
package history.dialog

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.viewbinding.ViewBinding
import app.ui.BaseDialogFragment
import app.ui.binding.DialogShareFileBinding
import app.health.PdfReport
import com.heartmonitor.bloodpressuretracker.R
import java.io.File
import java.io.FileInputStream
import java.io.ObjectInputStream

class ShareFileDialog : BaseDialogFragment<DialogShareFileBinding>() {
    companion object {
        const val DEFAULT_COUNT = 0
    }

    lateinit var nameFile: String
    lateinit var titleReport: String
    lateinit var titleSoft: String
    lateinit var arrayNameTitle: Array<String>
    lateinit var arrayNamePdfColumn: Array<String>
    lateinit var listData: ArrayList<Array<String>>
    lateinit var contentData: String

    /**
     * Upward shift applied to the first line when there are more lines than half the box holds.
     */
    @JvmField val lineSpacing = 30f

    /**
     * Draws [text] centred in [bounds], breaking it at line feeds and wherever it is wider than [width].
     */
    fun drawWrappedText(width: Float, text: String, textPaint: Paint, canvas: Canvas, bounds: Rect) {
        var tn = text
        val textLines = mutableListOf<String>()
        val fm = textPaint.fontMetrics
        // The ascent is negative, so subtracting it gives the full positive line height.
        val lineHeight = fm.descent - fm.ascent
        // This float count of lines that fit in bounds is used only to choose the starting offset.
        val numberOfLine = (bounds.height() / lineHeight)
        // The loop ends once the collected lines, joined with joinToString's comma-space
        // separator, are longer than the original text.
        while (textLines.joinToString().length <= text.length) {
            val newLineIndex = tn.indexOf("\n")
            when {
                newLineIndex >= 0 -> {
                    // Each pass uses only the first non-empty segment and leaves the rest in tn
                    // for later passes.
                    val extractedLines = tn.split("\n").filter { it.isNotEmpty() }
                    if (extractedLines.isEmpty()) break
                    // The leading line feeds go first, so the first non-empty segment is removed.
                    tn = tn.trimStart('\n').removePrefix(extractedLines[0])
                    // A segment that fits within width is kept whole; otherwise breakText cuts it
                    // into pieces that each fit.
                    if (width >= textPaint.measureText(extractedLines[0])) {
                        textLines.add(extractedLines[0])
                    } else {
                        val wrappedLines = mutableListOf<String>()
                        var wrappedTn = extractedLines[0]
                        while (wrappedLines.joinToString().length <= extractedLines[0].length) {
                            // breakText counts how many leading characters fit in width, measuring
                            // forwards.
                            val end = textPaint.breakText(wrappedTn, true, width, null)
                            wrappedLines.add(wrappedTn.substring(0, end))
                            wrappedTn = wrappedTn.substring(end)
                        }
                        textLines.addAll(wrappedLines)
                    }
                }

                else -> {
                    // With no line feed left, each pass cuts one width-limited piece off the front
                    // of the remaining text.
                    val end = textPaint.breakText(tn, true, width, null)
                    textLines.add(tn.substring(0, end))
                    tn = tn.substring(end)
                }
            }
        }
        // For example, a height of 300 and a lineHeight of 30 give numberOfLine 10. With more than
        // 5 lines the block starts lineSpacing above the centre; otherwise it starts at the
        // centre.
        var offset = if (numberOfLine / 2 < textLines.size) {
            bounds.exactCenterY().minus(lineSpacing)
        } else {
            bounds.exactCenterY()
        }
        for (line in textLines) {
            canvas.drawText(line, bounds.exactCenterX(), offset, textPaint)
            // Lines advance by textSize rather than lineHeight.
            offset += textPaint.textSize
        }
    }

    override fun createBinding(): DialogShareFileBinding {
        return DialogShareFileBinding.inflate(layoutInflater)
    }

    object Factory {
        @JvmStatic
        fun newInstance(path: String): ShareFileDialog {
            return ShareFileDialog().apply {
                arguments = bundleOf(
                    "bundle_bunk" to path,
                )
            }
        }
    }

    override fun initViews(savedInstanceState: Bundle?) {
        val path = arguments?.getString("bundle_bunk")
        if (path != null) {
            // The file must hold a serialized PdfReport, or the cast fails. The stream is closed
            // only after every field has been copied.
            val ois = ObjectInputStream(FileInputStream(File(path)))
            val pdfData = ois.readObject() as PdfReport
            titleReport = pdfData.titleReport
            // A null footer falls back to the all_time string.
            titleSoft = pdfData.footer ?: getString(R.string.all_time)
            contentData = pdfData.contentData
            nameFile = pdfData.nameFile
            arrayNameTitle = pdfData.arrayNameTitle
            arrayNamePdfColumn = pdfData.arrayNamePdfColumn
            listData = pdfData.rows
            ois.close()
        } else {
            // With no path, the dialog closes and the lateinit fields stay unset.
            dismiss()
        }
    }

    override fun setupObservers() {
        with(getBinding() as DialogShareFileBinding) {
            // Each option builds a new handler from this dialog and a numeric code, then passes
            // the click straight on to it.
            tvShareCsv.setOnClickListener {
                app.bloodsugar.ActionClickListener(4, this@ShareFileDialog).onClick(it)
            }
            tvShareSms.setOnClickListener {
                app.ui.base.ClickDispatcher2(3, this@ShareFileDialog).onClick(it)
            }
            tvSharePdf.setOnClickListener {
                app.ui.base.MultiActionClickListener(3, this@ShareFileDialog).onClick(it)
            }
            ivClose.setOnClickListener {
                dismiss()
            }
        }
    }
}
