<?xml version="1.0" encoding="UTF-8"?>
<!-- The closing line, from the sender block: BrugerNummer;SegmenterIalt -->
<xsl:stylesheet version="1.0" xmlns:xsl="http://www.w3.org/1999/XSL/Transform"
    xmlns:fase1="http://zenlebex.dk/begrebsmodel/2006/09/07/">
  <xsl:output method="text" encoding="UTF-8"/>
  <xsl:template match="/">
    <xsl:value-of select="//fase1:BrugerNummer"/>
    <xsl:text>;</xsl:text>
    <xsl:value-of select="//fase1:SegmenterIalt"/>
    <xsl:text>&#10;</xsl:text>
  </xsl:template>
</xsl:stylesheet>
