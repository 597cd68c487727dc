<?xml version="1.0" encoding="UTF-8"?>
<!-- One line for each member record, written as the sender block is -->
<xsl:stylesheet version="1.0" xmlns:xsl="http://www.w3.org/1999/XSL/Transform">
  <xsl:include href="IndsenderOplysningerInddata.xsl"/>
</xsl:stylesheet>
